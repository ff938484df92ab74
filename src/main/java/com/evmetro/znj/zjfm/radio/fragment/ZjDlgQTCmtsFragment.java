/*
 * Shows the comments for one target in a fixed-height bottom dialog. The target id travels in the
 * arguments bundle under targetId, so instances must come from newInstance. Each refresh calls the
 * static loadComments, which ZjDlgQTCmtsSoundFragment also uses. loadComments fetches a ZjCmtPage,
 * fills the total label and the list, and stops the refresh spinner.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.os.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.view.*;

import butterknife.*;

/**
 * 电台的评论 (固定高度的底部对话框)
 */
public class ZjDlgQTCmtsFragment extends ZjRefreshBtmFixedDlg {

	@BindView(R.id.tv_total_num)
	TextView tvTotalNum;

	public static ZjDlgQTCmtsFragment newInstance(String targetId) {
		ZjDlgQTCmtsFragment fragment = new ZjDlgQTCmtsFragment();
		Bundle args = new Bundle();
		args.putString("targetId", targetId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.zjfm_dlg_comments;
	}

	@Override
	protected void onRefresh() {
		loadComments(getArguments().getString("targetId"), mPullToRefresh, tvTotalNum);
	}

	@OnClick(R.id.iv_close)
	void onViewClicked() {
		dismiss();
	}

	/** 取一个节目 / 电台的评论, 显示总数与列表 */
	static void loadComments(String targetId, PullToRefreshRecyclerView ptr, TextView tvTotalNum) {
		// A fresh adapter is attached on every call, so a refresh replaces the whole list; rows
		// use the platform two-line layout with the nickname above the content.
		BaseQuickAdapter<ZjCmtPage.Cmt, BaseViewHolder> adapter = new BaseQuickAdapter<ZjCmtPage.Cmt, BaseViewHolder>(android.R.layout.simple_list_item_2) {
			@Override
			protected void convert(BaseViewHolder helper, ZjCmtPage.Cmt item) {
				helper.setText(android.R.id.text1, item.nickName).setText(android.R.id.text2, item.content);
			}
		};
		ptr.getRefreshableView().setAdapter(adapter);
		// doFinally stops the spinner whether the request succeeds, fails or is disposed.
		ZjV2Api.getComments(targetId).doFinally(() -> ptr.setRefreshing(false)).subscribe(new SimpleDisposableObserver<ZjCmtPage>() {
			@Override
			public void onNext(ZjCmtPage page) {
				// The total comes from the page's total field, not the list size, so it can exceed
				// the rows shown.
				tvTotalNum.setText(tvTotalNum.getResources().getString(R.string.zjh_comment_total, page.total));
				adapter.setNewData(page.list);
			}
		});
	}
}
