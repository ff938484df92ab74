/*
 * Runs phone and password login on top of BaseLoginFragment's shared form. Submitting goes through
 * LoginActivity.loginByPassword so that the activity keeps the credentials for a possible
 * multiple-accounts retry. It also adds a password visibility toggle, a link to password recovery
 * and a switch to SMS login.
 */
package com.evmetro.znj.login;

import android.content.*;
import android.os.*;
import android.text.method.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.login.retrieve.*;

import butterknife.*;

/**
 * 手机号 + 密码登录
 */
public class PhonePwdLoginFragment extends BaseLoginFragment {

	@BindView(R.id.iv_show_hide_pwd)
	ImageView mShowOrHidePwdButton;
	@BindView(R.id.tv_forget_pwd)
	TextView mForgetPwd;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mToolbar.setTitle(R.string.login_pwd_title);
	}

	@Override
	protected void submit(String phone, String password) {
		// Goes through the activity instead of the presenter directly, because only the activity
		// stores the phone and password for IllegalPhoneLoginFragment.
		activity().loginByPassword(phone, password);
	}

	@OnClick(R.id.iv_show_hide_pwd)
	void onShowOrHidePwdClick() {
		// The button's selected state records whether the password is shown, so one tap flips
		// between plain and masked text.
		boolean show = !mShowOrHidePwdButton.isSelected();
		mShowOrHidePwdButton.setSelected(show);
		mPasswordOrSmsEditText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
				: PasswordTransformationMethod.getInstance());
		// Changing the transformation method moves the cursor, so it is put back at the end of the
		// text.
		mPasswordOrSmsEditText.setSelection(mPasswordOrSmsEditText.length());
	}

	@OnClick(R.id.tv_forget_pwd)
	void onForgetPassword() {
		// Passes the phone typed so far, so the recovery screen starts with it filled in.
		startActivity(new Intent(mContext, RetrievePasswordActivity.class).putExtra("intent_key_phone", phone()));
	}

	@OnClick(R.id.tv_toggle_login_mode)
	void onToggleLoginModeClick() {
		activity().show(new PhoneSmsLoginFragment());
	}
}
