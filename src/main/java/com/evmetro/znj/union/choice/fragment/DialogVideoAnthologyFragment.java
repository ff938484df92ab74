/*
 * Bottom dialog listing the episodes of a video. onRefresh attaches the adapter and click handler
 * on its first run, then reloads the detail for the "id" argument, ends the refresh indicator and
 * shows the list. Tapping an episode tells the host ShortVideoDetailActivity, which must be the
 * activity, to play it and closes the dialog.
 */
package com.evmetro.znj.union.choice.fragment;

import android.os.Bundle;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.zjfm.bean.rsp.ZjDetail;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg;
import butterknife.OnClick;

/**
 * 选集对话框: 点击一集播放
 */
public class DialogVideoAnthologyFragment extends ZjRefreshBtmFixedDlg {

	private final ZjChoiceItemAdapter mAdapter = new ZjChoiceItemAdapter(false);

	public static DialogVideoAnthologyFragment newInstance(String videoId) {
		DialogVideoAnthologyFragment dlg = new DialogVideoAnthologyFragment();
		Bundle args = new Bundle();
		args.putString("id", videoId);
		dlg.setArguments(args);
		return dlg;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.union_dialog_anthology;
	}

	@Override
	protected void onRefresh() {
		// The null check keeps the adapter and listener setup to the first call, however often
		// onRefresh runs.
		if (mPullToRefresh.getRefreshableView().getAdapter() == null) {
			mPullToRefresh.getRefreshableView().setAdapter(mAdapter);
			mAdapter.setOnItemClickListener((a, v, p) -> {
				((ShortVideoDetailActivity) getActivity()).play(mAdapter.getItem(p).id);
				dismiss();
			});
		}
		ZjV2Api.getDetail(getArguments().getString("id")).subscribe(new SimpleDisposableObserver<ZjDetail>() {
			@Override
			public void onNext(ZjDetail detail) {
				mPullToRefresh.setRefreshing(false);
				mAdapter.setNewData(detail.list);
			}
		});
	}

	@OnClick(R.id.iv_close)
	void onViewClicked() {
		dismiss();
	}
}
