/*
 * Shows three AlertDialogs (share targets, a recharge tip and a confirmation) and forwards the
 * user's choice to the given listener or callback.
 */
package com.evmetro.znj.util;

import android.content.*;
import android.support.v7.app.*;

import com.evmetro.znj.R;

public class DialogUtil {

	public interface OnShareListener {
		void shareToWeChatFriend();

		void shareToWeChatFriendCircle();
	}

	/**
	 * 分享对话框: 微信好友 / 朋友圈
	 */
	public static void showShareDialog(Context context, OnShareListener listener) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.share_title)
				.setItems(new CharSequence[]{context.getString(R.string.share_wechat_friend), context.getString(R.string.share_wechat_circle)},
						(dialog, which) -> {
							// which is the index in the items array: 0 is the friend entry and 1
							// the circle entry.
							if (which == 0) {
								listener.shareToWeChatFriend();
							} else {
								listener.shareToWeChatFriendCircle();
							}
						})
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	/** 话费充值的温馨提示 */
	public static void showMobileRechargeTipsDialog(Context context, String msg) {
		new AlertDialog.Builder(context).setTitle(R.string.bianmin_wenxin_tips).setMessage(msg)
				.setPositiveButton(R.string.bianmin_known, null).show();
	}

	/** 确认对话框: 确定时回调, 取消什么也不做 */
	public static void showConfirmDialog(Context context, String msg, String ok, ConfirmCallBack callBack) {
		// The cancel button has a null listener, so it only dismisses the dialog.
		new AlertDialog.Builder(context).setMessage(msg).setNegativeButton(R.string.cancel, null)
				.setPositiveButton(ok, (dialog, which) -> callBack.callBack()).show();
	}
}
