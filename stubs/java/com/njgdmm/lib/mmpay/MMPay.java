/*
 * Plain stand-in for the maker's payment library (not served): online payments (WeChat Pay, Alipay)
 * go through the payment app, which is not here, so every payment answers not paid. Payment from the
 * user's balance is the app server's work and does not come here. It also holds the WeChat share
 * listener that its WeChat entry screen reports to.
 */
package com.njgdmm.lib.mmpay;

import android.app.*;

import com.njgdmm.lib.mmpay.wechatpay.*;

public class MMPay {

	public interface OnPayListener {
		void onPayResult(boolean paid, String msg);
	}

	private static ShareListener sShareListener;

	public static void setShareListener(ShareListener listener) {
		sShareListener = listener;
	}

	public MMPay(Activity activity) {
	}

	/** 用 channel 的支付应用付款: 支付应用不在, 答复未支付 */
	public void pay(String channel, String payParams, OnPayListener listener) {
		listener.onPayResult(false, "支付未完成");
	}
}
