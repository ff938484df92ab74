/*
 * Hosts every login screen in android.R.id.content and picks the first one from the saved state. A
 * login that was saved earlier with fingerprint or pattern set opens an unlock screen; otherwise
 * the phone and password screen opens. The fragments reach the shared LoginPresenter through
 * getPresenter and switch screens with show. The presenter answers through showLoginSuccess, which
 * runs the pending callback in LoginManager and closes the activity.
 */
package com.evmetro.znj.login;

import android.content.*;
import android.os.*;
import android.support.v4.app.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.interfaces.*;

/**
 * 登录: 承载各登录方式的 fragment. 登录过并设置了指纹/手势时先解锁登录, 否则 (或 intent_key_other_login) 密码登录
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

	/** 注册 (RegisterActivity) 成功即已登录 */
	static final int REQUEST_REGISTER = 1;

	private final LoginPresenter mPresenter = new LoginPresenter(this);
	/**
	 * Kept from the last password attempt so that a multiple-accounts failure can pass them to
	 * IllegalPhoneLoginFragment.
	 */
	private String mPhone;
	private String mPassword;

	/** 登录过的手机号设置了指纹或手势登录 */
	public static boolean hasUnlockWay() {
		SharedPreferenceManager manager = SharedPreferenceManager.instance();
		// Both a saved phone and at least one unlock method are needed. For example, a pattern
		// hash with no phone still leads to password login.
		return !StringUtils.isEmpty(manager.getPhone())
				&& (manager.getFingerprintLogin() || !StringUtils.isEmpty(manager.getPatternSha1()));
	}

	/** 登录成功: 提示, 广播, 再执行等待登录的操作 */
	public static void onLoginSuccess() {
		LoginManager.onLoginSuccessCallback();
		// The callback is read and cleared before it runs, so it runs at most once. A new callback
		// that it registers while running is not wiped out.
		ICallBack callBack = LoginManager.getCallBack();
		LoginManager.setCallBack(null);
		if (callBack != null) {
			callBack.callBack();
		}
	}

	@Override
	protected void setContentView() {
		// 各登录方式的 fragment 直接放在 android.R.id.content
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the current fragment itself, and adding
		// another one here would stack a duplicate.
		if (savedInstanceState != null) {
			return;
		}
		// The intent_key_other_login extra forces password login even when an unlock method
		// exists. When both methods are set, fingerprint wins over pattern.
		if (getIntent().hasExtra("intent_key_other_login") || !hasUnlockWay()) {
			show(new PhonePwdLoginFragment());
		} else if (SharedPreferenceManager.instance().getFingerprintLogin()) {
			show(new FingerprintLoginFragment());
		} else {
			show(new UnLockPatternLoginFragment());
		}
	}

	void show(Fragment fragment) {
		// Uses replace, so only one login screen is attached at a time. No back-stack entry is
		// added, so Back leaves the activity instead of returning to the previous screen.
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
	}

	LoginPresenter getPresenter() {
		return mPresenter;
	}

	void loginByPassword(String phone, String password) {
		mPhone = phone;
		mPassword = password;
		mPresenter.submitLoginRequest(phone, password);
	}

	@Override
	public void showLoginSuccess() {
		onLoginSuccess();
		finish();
	}

	@Override
	public void onFailureForLoginMultipleAccounts() {
		show(IllegalPhoneLoginFragment.newInstance(mPhone, mPassword));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful registration already counts as logged in, so the login screen closes with
		// it.
		if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the presenter's pending work so that no result arrives after the activity is
		// destroyed.
		mPresenter.unSubscribe();
		// The pending callback is dropped only when the user really leaves. A configuration change
		// recreates the activity and must keep it.
		if (isFinishing()) {
			LoginManager.setCallBack(null);
		}
		super.onDestroy();
	}
}
