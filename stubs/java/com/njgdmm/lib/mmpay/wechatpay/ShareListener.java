/*
 * Plain stand-in for the payment library's WeChat share result listener (not served).
 */
package com.njgdmm.lib.mmpay.wechatpay;

public interface ShareListener {
	void onShareResult(int code, String msg);
}
