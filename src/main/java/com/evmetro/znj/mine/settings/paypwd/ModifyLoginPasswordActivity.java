/*
 * Sets a new login password for the phone passed in the intent, and sends the verification code
 * from the intent with it. A boolean extra picks modify mode or set mode, which changes the title
 * and which tip block is visible. The password must be 6 to 20 characters after trimming. It is
 * hashed with Tool.md5 before sending, and the screen closes on a success reply.
 */
package com.evmetro.znj.mine.settings.paypwd;

import android.os.Bundle;
import android.text.method.*;
import android.view.View;
import android.widget.*;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;

import butterknife.*;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 设置新的登录密码: 找回密码或修改密码, 以校验过的验证码 (intent_key_string) 提交
 */
public class ModifyLoginPasswordActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.update_pwd_edit_text)
	EditText mPasswordEditText;
	@BindView(R.id.update_pwd_button)
	AwesomeTextView mUpdatePasswordButton;
	@BindView(R.id.rl_setting_pwd_tips)
	View mSettingPwdContainer;
	@BindView(R.id.rl_modify_pwd_tips)
	View mModifyPwdContainer;
	@BindView(R.id.update_pwd_tips)
	TextView mPhoneTextView;

	/**
	 * Holds the password request, and onDestroy clears it.
	 */
	private final CompositeDisposable mDisposables = new CompositeDisposable();
	private String mPhone;
	private String mVerifyCode;
	/** 从设置修改密码进入, 否则为找回密码 */
	private boolean isFromModifyPwd;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_modify_login_password);
	}

	@Override
	protected void parserIntent() {
		mPhone = getIntent().getStringExtra("intent_key_phone");
		mVerifyCode = getIntent().getStringExtra("intent_key_string");
		// When the extra is absent this defaults to false, which selects the set-password title
		// and tips.
		isFromModifyPwd = getIntent().getBooleanExtra("intent_key_boolean", false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(isFromModifyPwd ? R.string.account_modify_pwd : R.string.account_set_pwd);
		mSettingPwdContainer.setVisibility(isFromModifyPwd ? View.GONE : View.VISIBLE);
		mModifyPwdContainer.setVisibility(isFromModifyPwd ? View.VISIBLE : View.GONE);
		mPhoneTextView.setText(getString(R.string.account_modify_pwd_tips, Tool.getPhone(mPhone)));
	}

	@OnClick(R.id.update_pwd_button)
	void updatePassword() {
		String password = mPasswordEditText.getText().toString().trim();
		// Both bounds are inclusive: "abc12" (5 characters) is rejected, "abc123" (6) is accepted,
		// and 21 characters is rejected. Spaces at either end do not count because the text is
		// trimmed first.
		if (password.length() < 6 || password.length() > 20) {
			ToastUtil.showShortToast(R.string.account_pwd_rule);
			return;
		}
		// The request carries the phone, the verification code and only the hashed password.
		mDisposables.add(RetrofitManager.getInstance().getUserService()
				.modifyLoginPassword(Constants.Url.MODIFY_LOGIN_PWD, mPhone, mVerifyCode, Tool.md5(password))
				.map(RxUtil.transformerBaseJson())
				.compose(RxUtil.transformerRetryWhen(this))
				.subscribeWith(new SimpleDisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean success) {
						ToastUtil.showShortToast(R.string.account_pwd_changed);
						finish();
					}
				}));
	}

	@OnClick(R.id.update_pwd_visible_or_not)
	void togglePasswordVisibleState(ImageView view) {
		// The selection flips first and then the new state is read: selected shows plain text,
		// unselected masks it.
		view.setSelected(!view.isSelected());
		mPasswordEditText.setTransformationMethod(view.isSelected() ? HideReturnsTransformationMethod.getInstance()
				: PasswordTransformationMethod.getInstance());
	}

	@Override
	protected void onDestroy() {
		mDisposables.clear();
		super.onDestroy();
	}
}
