/*
 * Shows the same comment view as ZjDlgQTCmtsFragment, but in a bottom dialog whose height follows
 * its content; refresh delegates to ZjDlgQTCmtsFragment.loadComments.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.os.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.*;

import butterknife.*;

/**
 * 节目 (音频) 的评论 (高度随内容的底部对话框)
 */
public class ZjDlgQTCmtsSoundFragment extends ZjRefreshBtmDlg {

	@BindView(R.id.tv_total_num)
	TextView tvTotalNum;

	public static ZjDlgQTCmtsSoundFragment newInstance(String programId) {
		ZjDlgQTCmtsSoundFragment fragment = new ZjDlgQTCmtsSoundFragment();
		Bundle args = new Bundle();
		// Stored under targetId, the key that onRefresh reads back.
		args.putString("targetId", programId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.zjfm_dlg_comments;
	}

	@Override
	protected void onRefresh() {
		ZjDlgQTCmtsFragment.loadComments(getArguments().getString("targetId"), mPullToRefresh, tvTotalNum);
	}

	@OnClick(R.id.iv_close)
	void onViewClicked() {
		dismiss();
	}
}
