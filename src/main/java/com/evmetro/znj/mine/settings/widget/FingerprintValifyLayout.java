/*
 * Full-screen overlay that verifies the user's fingerprint, showing the stored avatar and phone. A
 * tap on the fingerprint entry checks for hardware and enrolled fingers, shows the dialog
 * container, and starts FingerprintManager authentication with a new CancellationSignal. Success
 * hides the dialog and calls onValifySuccess, while errors show the system's message. The cancel
 * paths cancel the signal and hide the dialog, and the switch button also calls onSwitchValifyWay,
 * so the listener must be set before those events.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/**
 * 指纹验证: 点击后弹出验证框, 指纹通过时回调 onValifySuccess
 */
public class FingerprintValifyLayout extends FrameLayout {

	public interface OnValifyListener {
		void onValifySuccess();

		/** 不用指纹验证, 返回上一步 */
		void onSwitchValifyWay();
	}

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
	@BindView(R.id.unlock_switch_login_way)
	TextView mSwithValifyWay;
	@BindView(R.id.fingerprint_valify_box)
	LinearLayout mDialogLayout;
	@BindView(R.id.fingerprint_valify_container)
	FrameLayout mDialogContainer;

	private OnValifyListener mListener;
	/**
	 * Set when authentication starts; onCancel cancels it and clears it.
	 */
	private CancellationSignal mCancellationSignal;

	public FingerprintValifyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_fingerprint_valify, this, true);
		ButterKnife.bind(this);
		mToolbar.setTitle(R.string.settings_fingerprint_valify);
		SharedPreferenceManager manager = SharedPreferenceManager.instance();
		mAvatar.setImageURI(manager.getHeadImgUrl());
		mPhone.setText(manager.getPhone());
		mFingerprintTextView.setVisibility(VISIBLE);
		mSwithValifyWay.setText(R.string.settings_fingerprint_cancel);
	}

	public void setOnValifyListener(OnValifyListener listener) {
		mListener = listener;
	}

	@OnClick(R.id.unlock_login_fingerprint)
	void onClickValifyFingerprint() {
		FingerprintManager manager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
		// If the manager, the hardware or an enrolled finger is missing, a toast is shown and no
		// dialog opens.
		if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
			ToastUtil.showShortToast(R.string.login_fingerprint_unavailable);
			return;
		}
		mDialogContainer.setVisibility(VISIBLE);
		mCancellationSignal = new CancellationSignal();
		// The null crypto object means a plain finger match with no key attached.
		manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
			@Override
			public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
				mDialogContainer.setVisibility(GONE);
				mListener.onValifySuccess();
			}

			@Override
			public void onAuthenticationFailed() {
				// A non-matching finger only updates the tip; the dialog stays open for another
				// try.
				mLoginErrorTips.setText(R.string.login_fingerprint_failed);
			}

			@Override
			public void onAuthenticationError(int errorCode, CharSequence errString) {
				mLoginErrorTips.setText(errString);
				// An error hides the dialog, but its message stays in the tips.
				mDialogContainer.setVisibility(GONE);
			}
		}, null);
	}

	@OnClick(R.id.unlock_switch_login_way)
	void switchValifyWay() {
		// Authentication is cancelled before the listener hides the overlay.
		onCancel();
		mListener.onSwitchValifyWay();
	}

	/** 点击验证框外的区域, 同取消 */
	@OnClick(R.id.fingerprint_valify_container)
	void onClickDialogContainer() {
		onCancel();
	}

	@OnClick(R.id.finger_print_cancel)
	void onCancel() {
		// The null check makes repeated cancels harmless, for example a tap outside the box
		// followed by the cancel button.
		if (mCancellationSignal != null) {
			mCancellationSignal.cancel();
			mCancellationSignal = null;
		}
		mDialogContainer.setVisibility(GONE);
	}
}
