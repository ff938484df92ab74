package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.widget.ImageView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import butterknife.*;
import java.util.List;

/**
 * 短视频列表, 点击打开短视频详情
 */
public class ShortVideoPlayActivity extends BaseActivity<Object> {

  @BindView(R.id.refresh_view) PullToRefreshRecyclerView refreshView;
  @BindView(R.id.btn_play) ImageView mPlayBtn;
  private final ZjChoiceItemAdapter mAdapter = new ZjChoiceItemAdapter(false);

  @Override
  protected void setContentView() {
    setContentView(R.layout.radio_activity_short_video_play);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    refreshView.getRefreshableView().setAdapter(mAdapter);
    refreshView.setMode(com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase.Mode.DISABLED);
    ZjV2Api.getUnionList("svideo", 0, null).subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
      @Override
      public void onNext(List<ZjChoiceItem> list) {
        mAdapter.setNewData(list);
      }
    });
  }

  @OnClick(R.id.toolbar_left)
  void clickListener() {
    finish();
  }
}
