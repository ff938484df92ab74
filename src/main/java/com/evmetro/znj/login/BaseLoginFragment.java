/*
 * Provides the shared login screen of phone plus a second field. It prefills the saved phone,
 * checks that the phone is 11 characters and the second field is not empty, then hands both
 * trimmed values to the subclass's submit. Registration is started through the host LoginActivity
 * so the result returns there. A tap on the container hides the keyboard, and countDown gives code
 * buttons a 60-second wait.
 */
package com.evmetro.znj.login;

import android.content.*;
import android.os.*;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.register.RegisterActivity;
import com.evmetro.znj.util.ToastUtil;

import butterknife.*;

/**
 * 手机号 + 密码/验证码 登录的公共部分
 */
public abstract class BaseLoginFragment extends BaseFragment {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.tv_phone)
	ClearEditText mPhoneEditText;
	@BindView(R.id.tv_password_sms)
	ClearEditText mPasswordOrSmsEditText;
	@BindView(R.id.bt_submit)
	Button mLoginButton;
	@BindView(R.id.tv_toggle_login_mode)
	TextView mLoginMode;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_login;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mPhoneEditText.setText(SharedPreferenceManager.instance().getPhone());
		// Started from the activity, not the fragment, so the REQUEST_REGISTER result is delivered
		// to LoginActivity.
		view.findViewById(R.id.tv_register).setOnClickListener(v -> getActivity().startActivityForResult(
				new Intent(mContext, RegisterActivity.class), LoginActivity.REQUEST_REGISTER));
	}

	LoginActivity activity() {
		return (LoginActivity) getActivity();
	}

	String phone() {
		return mPhoneEditText.getText().toString().trim();
	}

	/** 手机号无误时返回 true, 否则提示 */
	boolean checkPhone() {
		// Only the length is checked, after trimming; for example, 10 characters fail with a
		// toast.
		if (phone().length() != 11) {
			ToastUtil.showShortToast(R.string.login_phone_error);
			return false;
		}
		return true;
	}

	/** 获取验证码的按钮倒计时 60 秒 */
	static CountDownTimer countDown(TextView button) {
		// The button stays disabled until onFinish re-enables it; the started timer is returned so
		// the caller can keep it.
		button.setEnabled(false);
		return new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Shows whole seconds left; for example, 59999 ms left shows 59.
				button.setText(button.getContext().getString(R.string.login_reobtain_code, millisUntilFinished / 1000));
			}

			@Override
			public void onFinish() {
				button.setEnabled(true);
				button.setText(R.string.login_obtain_code);
			}
		}.start();
	}

	/** 以手机号和密码/验证码登录 */
	protected abstract void submit(String phone, String passwordOrSms);

	@OnClick(R.id.ll_login_container)
	void onHideKeyBoardClick() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The phone field's window token identifies the window whose keyboard is hidden.
		imm.hideSoftInputFromWindow(mPhoneEditText.getWindowToken(), 0);
	}

	@OnClick(R.id.bt_submit)
	void onLoginClick() {
		String second = mPasswordOrSmsEditText.getText().toString().trim();
		// The phone is checked before the second field, so a bad phone gets its toast first.
		if (!checkPhone()) {
			return;
		}
		if (second.isEmpty()) {
			// An empty second field is reported with that field's own hint text as the toast
			// message.
			ToastUtil.showShortToast(mPasswordOrSmsEditText.getHint().toString());
			return;
		}
		submit(phone(), second);
	}
}
