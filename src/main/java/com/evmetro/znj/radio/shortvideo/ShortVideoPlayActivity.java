/*
 * Shows short videos in a list that cannot be pulled to refresh. onCreate attaches the adapter and
 * fills it once from the union list of type "svideo" at batch 0. A failed request shows its error
 * message as a toast.
 */
package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.widget.ImageView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import butterknife.*;

/**
 * 短视频列表 (点击打开详情)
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
		// Pulling is switched off, so the single request below is the list's only load.
		refreshView.setEnabled(false);
		refreshView.getRefreshableView().setAdapter(mAdapter);
		ZjV2Api.getUnionList("svideo", 0).subscribe(mAdapter::setNewData, e -> ToastUtil.showShortToast(e.getMessage()));
	}

	@OnClick(R.id.toolbar_left)
	void clickListener() {
		finish();
	}
}
