/*
 * Base for screens that take payments. It shows a progress dialog while a payment runs, opens
 * PaymentActivity to collect the payment password, and hands the result to the listener that was
 * saved. It also offers a retry dialog after a wrong password. The amount and listener from the
 * last request are kept, so a retry repeats the same payment.
 */
package com.evmetro.znj.main.ui;

import android.content.*;
import android.support.v7.app.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.*;

/**
 * 带支付对话框的界面: 支付中的加载框, 输入支付密码 (PaymentActivity), 支付密码错误时重试
 */
public abstract class BaseWithDialogActivity<P> extends BaseActivity<P> {

	/**
	 * Identifies the password screen's result in onActivityResult.
	 */
	private static final int REQUEST_PAY_PWD = 0x51;

	protected ProgressUtil mProgressUtil = new ProgressUtil();
	private RechargeContract.OnPayPwdListener mPayPwdListener;
	private String mPayAmount;

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Also closes the paying dialog, so a generic hideLoading ends both indicators.
		mProgressUtil.dismiss();
	}

	public void showPayingIndicator() {
		mProgressUtil.showProgress(this, false);
	}

	public void hidePayingIndicator() {
		mProgressUtil.dismiss();
	}

	/** 输入支付密码, 输满 6 位后交给 listener */
	public void inputPayPwd(String amount, RechargeContract.OnPayPwdListener listener) {
		mPayPwdListener = listener;
		mPayAmount = amount;
		startActivityForResult(new Intent(this, PaymentActivity.class).putExtra("intent_key_amount", amount), REQUEST_PAY_PWD);
	}

	/** 支付密码错误: 重试或取消 */
	public void onPayPwdError(String msg) {
		new AlertDialog.Builder(this).setMessage(msg)
				.setNegativeButton(R.string.pay_cancel, null)
				.setPositiveButton(R.string.pay_retry, (dialog, which) -> onRetryInputPayPwd())
				.show();
	}

	/** 重试: 同一订单再次输入支付密码 */
	protected void onRetryInputPayPwd() {
		// Reuses the stored amount and listener; it only works after an earlier inputPayPwd call.
		inputPayPwd(mPayAmount, mPayPwdListener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled password screen returns no OK result, so the listener is not called. The
		// extra is read only after RESULT_OK.
		if (requestCode == REQUEST_PAY_PWD && resultCode == RESULT_OK && mPayPwdListener != null) {
			mPayPwdListener.onPayPwd(data.getStringExtra("intent_key_pay_pwd"));
		}
	}
}
