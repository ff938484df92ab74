/*
 * Handles a phone number that is bound to several accounts: the user confirms the phone with an
 * SMS code, then the presenter retries the password login. LoginActivity creates it through
 * newInstance with the phone and password it kept from the first attempt. In onViewCreated the
 * fragment registers itself as the presenter's illegal-phone view, and the presenter then calls
 * sendVerifyCodeSuccess to start the resend countdown.
 */
package com.evmetro.znj.login;

import android.os.*;
import android.view.View;
import android.widget.*;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.ToastUtil;

import butterknife.*;

/**
 * 手机号绑定了多个账号时, 以短信验证码确认手机号后再用密码登录
 */
public class IllegalPhoneLoginFragment extends BaseFragment implements LoginContract.IllegalPhoneView {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.confirm_login_tips_phone)
	TextView mPhoneTextView;
	@BindView(R.id.confirm_login_edit_text)
	EditText mVerifyCodeEditText;
	@BindView(R.id.confirm_login_obtain_vcode)
	AwesomeTextView mObtainVerifyCode;
	@BindView(R.id.confirm_login_button)
	AwesomeTextView mCompleteButton;

	/**
	 * Set only through setPresenter; the click handlers rely on it being non-null.
	 */
	private LoginContract.Presenter mPresenter;
	private CountDownTimer mTimer;

	/**
	 * Puts the credentials in the fragment arguments so they survive when the fragment is
	 * recreated. Every later call reads them back from the arguments.
	 */
	static IllegalPhoneLoginFragment newInstance(String phone, String password) {
		Bundle args = new Bundle();
		args.putString("intent_key_phone", phone);
		args.putString("intent_key_password", password);
		IllegalPhoneLoginFragment fragment = new IllegalPhoneLoginFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_confirm_login;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mToolbar.setTitle(R.string.login_confirm_title);
		// The phone is filled into the format string, so the message names the number that will
		// receive the code.
		mPhoneTextView.setText(getString(R.string.login_confirm_tips, getArguments().getString("intent_key_phone")));
		((LoginActivity) getActivity()).getPresenter().setIllegalPhoneView(this);
	}

	@Override
	public void setPresenter(LoginContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void sendVerifyCodeSuccess() {
		// The countdown starts only after the presenter reports that the code was sent, not on the
		// click. It is kept so it can be cancelled when the view is destroyed.
		mTimer = BaseLoginFragment.countDown(mObtainVerifyCode);
	}

	@OnClick(R.id.confirm_login_obtain_vcode)
	void onObtainVCodeClick() {
		// The "login" type tells the presenter which kind of code to request for this phone.
		mPresenter.obtainVerifyCode(getArguments().getString("intent_key_phone"), "login");
	}

	@OnClick(R.id.confirm_login_button)
	void onCompleteClick() {
		String code = mVerifyCodeEditText.getText().toString().trim();
		if (code.isEmpty()) {
			ToastUtil.showShortToast(R.string.login_sms_hint);
			return;
		}
		// Sends the original phone and password together with the code, so the user does not have
		// to type the password again.
		mPresenter.submitLoginRequest2(getArguments().getString("intent_key_phone"), getArguments().getString("intent_key_password"), code);
	}

	@Override
	public void onDestroyView() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroyView();
	}
}
