package com.evmetro.znj.login;

import android.content.*;
import android.hardware.fingerprint.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

import butterknife.*;

/**
 * 指纹登录: 登录过的手机号验证指纹后恢复登录
 */
public class FingerprintLoginFragment extends BaseFragment {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.unlock_login_head_img)
	SimpleDraweeView mAvatar;
	@BindView(R.id.unlock_login_phone)
	TextView mPhone;
	@BindView(R.id.unlock_login_error_tips)
	PlaceHolderTextView mLoginErrorTips;
	@BindView(R.id.unlock_login_fingerprint)
	TextImageView mFingerprintTextView;

	/**
	 * Replaced on every tap, so it always belongs to the most recent authenticate call.
	 */
	private CancellationSignal mCancellationSignal;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_unlock_login;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mToolbar.setTitle(R.string.login_fingerprint_title);
		// The avatar and phone come from the locally saved login, so this screen only makes sense
		// after an earlier login.
		SharedPreferenceManager manager = SharedPreferenceManager.instance();
		mAvatar.setImageURI(manager.getHeadImgUrl());
		mPhone.setText(manager.getPhone());
		mFingerprintTextView.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.unlock_login_fingerprint)
	void onClickFingerprintAuth() {
		FingerprintManager manager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
		// Stops early with a toast when the device has no fingerprint service, no sensor, or no
		// enrolled finger, because authenticate cannot succeed in those cases.
		if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
			ToastUtil.showShortToast(R.string.login_fingerprint_unavailable);
			return;
		}
		mCancellationSignal = new CancellationSignal();
		// A null crypto object means only a finger match is checked, with no key unlocked. A null
		// handler delivers the callbacks on the main looper, so the views can be updated directly.
		manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
			@Override
			public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
				((LoginActivity) getActivity()).getPresenter().getUserInfo();
			}

			@Override
			public void onAuthenticationFailed() {
				mLoginErrorTips.setText(R.string.login_fingerprint_failed);
			}

			@Override
			public void onAuthenticationError(int errorCode, CharSequence errString) {
				mLoginErrorTips.setText(errString);
			}
		}, null);
	}

	@OnClick(R.id.unlock_switch_login_way)
	void onSwitchLoginWayClick() {
		((LoginActivity) getActivity()).show(new PhonePwdLoginFragment());
	}

	@Override
	public void onDestroyView() {
		// Cancelling stops the sensor from listening and calling back into views that no longer
		// exist.
		if (mCancellationSignal != null) {
			mCancellationSignal.cancel();
		}
		super.onDestroyView();
	}
}
