/*
 * Turns fingerprint login on or off. The toggle's selected state mirrors the stored preference.
 * Turning it off takes effect at once. Turning it on only shows the FingerprintValifyLayout
 * overlay, and the preference is saved only when that layout reports success. The back key hides a
 * visible overlay before it leaves the screen.
 */
package com.evmetro.znj.mine.settings.fingerprint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 指纹登录开关: 打开前先验证指纹
 */
public class FingerPrintPasswordActivity extends BaseActivity implements FingerprintValifyLayout.OnValifyListener {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.fingerprint_toggle_button)
	ImageView mToggleButton;

	private FingerprintValifyLayout mValifyLayout;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_fingerprint_password);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.login_fingerprint_title);
		// The initial state comes from preferences, so the toggle matches what is saved.
		mToggleButton.setSelected(SharedPreferenceManager.instance().getFingerprintLogin());
		mValifyLayout = findViewById(R.id.fingerprint_valify_layout);
		mValifyLayout.setOnValifyListener(this);
	}

	@OnClick(R.id.fingerprint_toggle_button)
	void onToggleClick() {
		// Selected means fingerprint login is on, so this tap turns it off without any
		// verification.
		if (mToggleButton.isSelected()) {
			SharedPreferenceManager.instance().setFingerprintLogin(false);
			mToggleButton.setSelected(false);
			ToastUtil.showShortToast(R.string.settings_fingerprint_closed);
		} else {
			// No preference is written here; onValifySuccess writes it after a finger has matched.
			mValifyLayout.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.finger_print_agreement)
	void toFingerPrintAgreement() {
		NavigationUtil.toHtml5(this, getString(R.string.settings_fingerprint_agreement), Constants.Agreement.FINGERPRINT_AGREEMENT);
	}

	@Override
	public void onValifySuccess() {
		SharedPreferenceManager.instance().setFingerprintLogin(true);
		mToggleButton.setSelected(true);
		mValifyLayout.setVisibility(View.GONE);
		ToastUtil.showShortToast(R.string.settings_fingerprint_opened);
	}

	@Override
	public void onSwitchValifyWay() {
		// Besides the layout's switch button, this is also reached from onBackPressed. It only
		// hides the overlay and leaves the setting off.
		mValifyLayout.setVisibility(View.GONE);
	}

	@Override
	public void onBackPressed() {
		// With the overlay showing, the first back press hides it, and a second back press leaves
		// the screen.
		if (mValifyLayout.getVisibility() == View.VISIBLE) {
			onSwitchValifyWay();
		} else {
			super.onBackPressed();
		}
	}
}
