/*
 * Reuses BaseLoginFragment's form for SMS code login. It hides the password controls, turns the
 * second field into a numeric code field and shows a button to get a code. When the code request
 * reports whether the number is new, showNewUser shows the registration agreement and starts the
 * resend countdown. Submitting then requires the agreement for new numbers and passes the code to
 * the presenter's three-argument login.
 */
package com.evmetro.znj.login;

import android.os.*;
import android.text.InputType;
import android.view.View;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import butterknife.*;

/**
 * 手机号 + 短信验证码登录, 未注册的手机号登录时注册
 */
public class PhoneSmsLoginFragment extends BaseLoginFragment implements LoginContract.PhoneSmsView {

	@BindView(R.id.tv_obtain_verify_code)
	TextView mObtainVerifyCode;
	@BindView(R.id.tv_phone_sms_login_tips)
	TextView mLoginTips;
	@BindView(R.id.iv_checkbox)
	ImageView mCheckBox;
	@BindView(R.id.ll_phone_sms_login_tips)
	View mRegisterProtocol;

	/**
	 * Set only through setPresenter; onViewCreated registers this fragment with the activity's
	 * presenter.
	 */
	private LoginContract.Presenter mPresenter;
	private CountDownTimer mTimer;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mToolbar.setTitle(R.string.login_sms_title);
		mLoginMode.setText(R.string.login_by_pwd);
		mPasswordOrSmsEditText.setHint(R.string.login_sms_hint);
		mPasswordOrSmsEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// These views belong to the shared password layout and have no use in code login.
		view.findViewById(R.id.iv_show_hide_pwd).setVisibility(View.GONE);
		view.findViewById(R.id.tv_forget_pwd).setVisibility(View.GONE);
		mObtainVerifyCode.setVisibility(View.VISIBLE);
		// The checkbox's selected state is the only record that the user agreed, and submit reads
		// it.
		mCheckBox.setOnClickListener(v -> v.setSelected(!v.isSelected()));
		activity().getPresenter().setPhoneSmsView(this);
	}

	@Override
	public void setPresenter(LoginContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void showNewUser(boolean isNewUser) {
		// The agreement row is shown only for new numbers, because logging in with such a number
		// also registers it.
		mRegisterProtocol.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
		// Starting the countdown here, not on the click, means a failed code request leaves the
		// button usable.
		mTimer = countDown(mObtainVerifyCode);
	}

	@Override
	protected void submit(String phone, String vcode) {
		// The check runs only while the agreement is shown. For example, a new number with the box
		// unticked gets the toast and sends nothing.
		if (mRegisterProtocol.getVisibility() == View.VISIBLE && !mCheckBox.isSelected()) {
			ToastUtil.showShortToast(R.string.login_agree_first);
			return;
		}
		mPresenter.submitLoginRequest(phone, vcode, null);
	}

	@OnClick(R.id.tv_obtain_verify_code)
	void onObtainVCodeClick() {
		// checkPhone guards the request, so no code is requested for an invalid phone.
		if (checkPhone()) {
			mPresenter.obtainVerifyCodeBySmsLogin(phone(), "login");
		}
	}

	@OnClick(R.id.tv_toggle_login_mode)
	void onToggleLoginModeClick() {
		activity().show(new PhonePwdLoginFragment());
	}

	@Override
	public void onDestroyView() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroyView();
	}
}
