/*
 * Plain stand-in for the payment library (not served): it holds the WeChat share listener that its
 * WeChat entry screen reports to; no payment completes here.
 */
package com.njgdmm.lib.mmpay;

import com.njgdmm.lib.mmpay.wechatpay.ShareListener;

public class MMPay {

    private static ShareListener sShareListener;

    public static void setShareListener(ShareListener listener) {
        sShareListener = listener;
    }

}
