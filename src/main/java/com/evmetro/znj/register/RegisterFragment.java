/*
 * Register form that checks phone, code, password, referrer and agreement box in order and shows
 * only the first failure as a toast; when all pass, it asks the presenter to register. mPresenter
 * is filled only through setPresenter, and every click and onDestroyView use it. The presenter's
 * callbacks start the code-button countdown, lock in a recorded inviter, or mark the user logged
 * in and finish the activity with RESULT_OK. onDestroyView stops the countdown and unsubscribes
 * the presenter.
 */
package com.evmetro.znj.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.*;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 注册: 手机号, 验证码, 密码, 推荐人手机号 (被邀请的手机号自动带出邀请人)
 */
public class RegisterFragment extends BaseFragment<RegisterContract.Presenter> implements RegisterContract.View {

	@BindView(R.id.register_phone)
	EditText mRegisterPhone;
	@BindView(R.id.register_verify_code)
	EditText mVerifyCode;
	@BindView(R.id.register_password)
	ClearEditText mPassword;
	@BindView(R.id.register_show_hide_pwd)
	ImageView mShowOrHidePwd;
	@BindView(R.id.register_obtain_verify_code)
	AwesomeTextView mObatinVerifyCode;
	@BindView(R.id.register_referrer_phone)
	ClearEditText mReferrerPhone;
	@BindView(R.id.register_checkbox)
	ImageView mCheckbox;
	@BindView(R.id.register_complete)
	Button mRegisterButton;
	@BindView(R.id.register_scrollview)
	ScrollView mScrollView;

	private RegisterContract.Presenter mPresenter;
	private CountDownTimer mCountDownTimer;
	/** 0 无推荐人, 1 邀请记录中的邀请人, 2 手动填写的推荐人 */
	private int mInviterType;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_register;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((ToolbarActionbar) view.findViewById(R.id.toolbar)).setTitle(R.string.register_title);
		mCountDownTimer = CountDownTimer.forButton(mObatinVerifyCode);
		// The presenter object is not stored here; mPresenter is set only when setPresenter is
		// called with it.
		new RegisterPresenter(this);
	}

	@Override
	public void setPresenter(RegisterContract.Presenter presenter) {
		mPresenter = presenter;
	}

	private String phone() {
		return mRegisterPhone.getText().toString().trim();
	}

	@OnClick(R.id.register_show_hide_pwd)
	void onShowOrHidePwd() {
		// The icon's selected state is the show flag: selected shows the password as plain text,
		// unselected masks it again.
		boolean show = !mShowOrHidePwd.isSelected();
		mShowOrHidePwd.setSelected(show);
		mPassword.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
				: PasswordTransformationMethod.getInstance());
	}

	@OnClick(R.id.register_obtain_verify_code)
	void onObtainVerifyCode() {
		// Only the length is checked, so any trimmed input of exactly 11 characters is sent.
		if (phone().length() != 11) {
			ToastUtil.showShortToast(R.string.login_phone_error);
			return;
		}
		mPresenter.obtainVerifyCode(phone());
	}

	@OnClick(R.id.register_checkbox)
	void onCheckBoxClick() {
		mCheckbox.setSelected(!mCheckbox.isSelected());
	}

	@OnClick(R.id.register_complete)
	void onRegisterClick() {
		String code = mVerifyCode.getText().toString().trim();
		String password = mPassword.getText().toString().trim();
		String referrer = mReferrerPhone.getText().toString().trim();
		// Checks run top to bottom and stop at the first failure. The trimmed password must have 6
		// to 20 characters, and the referrer may be empty but otherwise needs exactly 11.
		if (phone().length() != 11) {
			ToastUtil.showShortToast(R.string.login_phone_error);
		} else if (code.isEmpty()) {
			ToastUtil.showShortToast(R.string.login_sms_hint);
		} else if (password.length() < 6 || password.length() > 20) {
			ToastUtil.showShortToast(R.string.account_pwd_rule);
		} else if (!referrer.isEmpty() && referrer.length() != 11) {
			ToastUtil.showShortToast(R.string.register_referrer_error);
		} else if (!mCheckbox.isSelected()) {
			ToastUtil.showShortToast(R.string.login_agree_first);
		} else {
			// A recorded inviter (type 1, set by showInviter) wins over the typed field; otherwise
			// an empty referrer gives 0 and a typed one gives 2. E.g. no record plus a typed
			// referrer gives 2.
			int inviterType = mInviterType > 0 ? mInviterType : referrer.isEmpty() ? 0 : 2;
			mPresenter.register(phone(), code, inviterType, referrer, password);
		}
	}

	@OnClick(R.id.register_protocol)
	void onClickRegisterProtocol() {
		NavigationUtil.toHtml5(mContext, getString(R.string.register_protocol), Constants.Agreement.USER_AGREEMENT);
	}

	@OnClick(R.id.register_root_layout)
	void onRootLayoutClick() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Tapping empty space hides the keyboard; any view in the window supplies the token, and
		// the phone field is used here.
		imm.hideSoftInputFromWindow(mRegisterPhone.getWindowToken(), 0);
	}

	@Override
	public void execCountDown() {
		mCountDownTimer.start();
	}

	@Override
	public void showInviter(InviteInfo inviteInfo) {
		// An empty inviter phone changes nothing. Otherwise the field is filled and disabled, so
		// the recorded phone is sent as the referrer with type 1.
		if (!StringUtils.isEmpty(inviteInfo.getInviterPhone())) {
			mInviterType = 1;
			mReferrerPhone.setText(inviteInfo.getInviterPhone());
			mReferrerPhone.setEnabled(false);
		}
	}

	@Override
	public void registerSuccess() {
		// Login state is set before the activity finishes with RESULT_OK for its caller.
		LoginActivity.onLoginSuccess();
		getActivity().setResult(Activity.RESULT_OK);
		getActivity().finish();
	}

	@Override
	public void onDestroyView() {
		// Cleanup runs before super, while the views the countdown and presenter work with still
		// exist.
		mCountDownTimer.cancel();
		mPresenter.unSubscribe();
		super.onDestroyView();
	}
}
