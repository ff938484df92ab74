package com.evmetro.znj.union;

import android.content.*;
import android.os.Bundle;
import android.widget.ScrollView;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.union.choice.UnionAudioHeadView;
import com.evmetro.znj.union.collect.UnionCollectAlbumFragment;

/**
 * 联盟精选 / 收藏的专辑 的容器
 */
public class UnionContainerActivity extends BaseActivity<Object> {

  public static void start(Context context, boolean collect) {
    context.startActivity(new Intent(context, UnionContainerActivity.class).putExtra("collect", collect));
  }

  @Override
  protected void setContentView() {
    if (!getIntent().getBooleanExtra("collect", false)) {
      ScrollView scroll = new ScrollView(this);
      scroll.addView(new UnionAudioHeadView(this, null));
      setContentView(scroll);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getIntent().getBooleanExtra("collect", false) && savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UnionCollectAlbumFragment()).commit();
    }
  }
}
