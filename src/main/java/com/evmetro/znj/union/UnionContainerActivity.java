package com.evmetro.znj.union;

import android.content.*;
import android.os.Bundle;
import android.widget.ScrollView;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;
import com.evmetro.znj.union.choice.UnionAudioHeadView;
import com.evmetro.znj.union.collect.UnionCollectAlbumFragment;

/**
 * 联盟精选, 收藏的专辑, 节目页 的容器
 */
public class UnionContainerActivity extends BaseActivity<Object> {

  public static final int PAGE_CHOICE = 0;
  public static final int PAGE_COLLECT = 1;
  public static final int PAGE_PROGRAM = 2;

  public static void start(Context context, int page, String id) {
    context.startActivity(new Intent(context, UnionContainerActivity.class).putExtra("page", page).putExtra("id", id));
  }

  @Override
  protected void setContentView() {
    if (getIntent().getIntExtra("page", PAGE_CHOICE) == PAGE_CHOICE) {
      ScrollView scroll = new ScrollView(this);
      scroll.addView(new UnionAudioHeadView(this, null));
      setContentView(scroll);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int page = getIntent().getIntExtra("page", PAGE_CHOICE);
    if (page != PAGE_CHOICE && savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, page == PAGE_COLLECT
          ? new UnionCollectAlbumFragment() : RadioFormDetailFragment.newInstance(getIntent().getStringExtra("id"))).commit();
    }
  }
}
