/*
 * Shows the radio tab's new-message badge on the bottom tab bar. The constructor fetches the count
 * once from the server. Each later setCurTabPosition call re-evaluates visibility through refresh.
 * The badge and its mask appear only when the count is positive and the current tab is not 0.
 * Tapping the badge asks the callback to switch to tab 0, and destroy disposes the pending
 * request.
 */
package com.evmetro.znj.zjfm.message;

import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.util.*;

import io.reactivex.disposables.*;

/**
 * 底部标签栏上的电台新消息提示: 不在电台标签时显示, 点击回到电台标签
 */
public class ZjTabMsgNum {

	public interface ICallBack {
		void changeHomeTabIndex(int position);
	}

	private final TextView tvMsgNum;
	private final View mask;
	private int curTabPosition;
	private int msgNum;
	private ICallBack callBack;
	private final Disposable disposable;

	public ZjTabMsgNum(TextView tvMsgNum, View mask) {
		this.tvMsgNum = tvMsgNum;
		this.mask = mask;
		tvMsgNum.setOnClickListener(v -> {
			if (callBack != null) {
				callBack.changeHomeTabIndex(0);
			}
		});
		// Until setCurTabPosition is called, curTabPosition stays 0, so the badge stays hidden
		// even after a count arrives.
		disposable = RetrofitManager.getInstance().getApiService().getZjMsgNum(Constants.Url.ZJ_MSG_NUM)
				.map(RxUtil.transformerJson())
				.compose(RxUtil.applySchedulers())
				.subscribe(num -> {
					msgNum = num;
					refresh();
				}, throwable -> {
				});
	}

	public void setCallBack(ICallBack callBack) {
		this.callBack = callBack;
	}

	public void setCurTabPosition(int position) {
		curTabPosition = position;
		refresh();
	}

	private void refresh() {
		// Example: msgNum 3 on tab 2 shows both views; the same count on tab 0 hides them, as does
		// a count of 0 on any tab.
		boolean show = msgNum > 0 && curTabPosition != 0;
		tvMsgNum.setText(tvMsgNum.getResources().getString(R.string.zjfm_tab_msg_num, msgNum));
		tvMsgNum.setVisibility(show ? View.VISIBLE : View.GONE);
		mask.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void destroy() {
		disposable.dispose();
	}
}
