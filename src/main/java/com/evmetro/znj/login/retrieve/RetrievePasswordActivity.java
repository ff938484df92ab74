/*
 * Runs the first step of password recovery. The user asks for an SMS code for an 11-digit phone
 * and then submits the code. RetrievePwdPresenter answers through the View callbacks: a sent code
 * starts the button countdown, a failed send re-enables the button, and a passed check opens
 * ModifyLoginPasswordActivity with the phone and code, then closes this screen.
 */
package com.evmetro.znj.login.retrieve;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.mine.settings.paypwd.ModifyLoginPasswordActivity;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 找回密码: 校验手机号的验证码, 然后设置新密码
 */
public class RetrievePasswordActivity extends BaseActivity<RetrievePwdContract.Presenter> implements RetrievePwdContract.View {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.retrieve_phone)
	EditText mPhoneEditText;
	@BindView(R.id.retrieve_verify_code)
	EditText mVerifyCodeEditText;
	@BindView(R.id.retrieve_obtain_vcode)
	AwesomeTextView mObtainVerifyCode;
	@BindView(R.id.retrieve_next)
	Button mNextButton;

	private RetrievePwdPresenter mPresenter;
	private CountDownTimer mCountDownTimer;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_retrieve_password);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.login_forget_pwd);
		// Pre-fills the phone passed by the password login screen; the user can still edit it.
		mPhoneEditText.setText(getIntent().getStringExtra("intent_key_phone"));
		// Created once here and started later on each successful send, so onDestroy can always
		// cancel it.
		mCountDownTimer = CountDownTimer.forButton(mObtainVerifyCode);
		mPresenter = new RetrievePwdPresenter(this);
	}

	private String phone() {
		return mPhoneEditText.getText().toString().trim();
	}

	@OnClick(R.id.retrieve_obtain_vcode)
	void obtainVerifyCode() {
		// The only phone check is a length of exactly 11 characters after trimming; for example,
		// "138 0000" fails.
		if (phone().length() != 11) {
			ToastUtil.showShortToast(R.string.login_phone_error);
			return;
		}
		// The button is disabled before the request so that repeated taps cannot send more codes.
		// The error callback turns it back on.
		mObtainVerifyCode.setEnabled(false);
		mPresenter.obtainVerifyCode(phone());
	}

	@OnClick(R.id.retrieve_next)
	void onNextStep() {
		String code = mVerifyCodeEditText.getText().toString().trim();
		// The phone is checked again, because it may have been edited after the code was sent.
		if (phone().length() != 11) {
			ToastUtil.showShortToast(R.string.login_phone_error);
		} else if (code.isEmpty()) {
			ToastUtil.showShortToast(R.string.login_sms_hint);
		} else {
			mPresenter.checkVerifyCode(phone(), code);
		}
	}

	@Override
	public void obtainVerifyCodeSuccessCallback() {
		mCountDownTimer.start();
	}

	@Override
	public void obtainVerifyCodeErrorCallback() {
		mObtainVerifyCode.setEnabled(true);
	}

	@Override
	public void checkVerifyCodeCallback() {
		startActivity(new Intent(this, ModifyLoginPasswordActivity.class)
				.putExtra("intent_key_phone", phone())
				.putExtra("intent_key_string", mVerifyCodeEditText.getText().toString().trim()));
		// Finishing means Back from the new-password screen does not return to this step.
		finish();
	}

	@Override
	protected void onDestroy() {
		mCountDownTimer.cancel();
		mPresenter.unSubscribe();
		super.onDestroy();
	}
}
