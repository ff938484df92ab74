/*
 * Shows the pattern unlock screen with the saved avatar and nickname and checks each finished
 * pattern against the stored SHA-1. A match asks LoginActivity's presenter for user info, which
 * restores the login. A miss uses up one of the remaining tries kept in preferences, and when the
 * tries run out the saved login is cleared and the screen switches to password login.
 */
package com.evmetro.znj.login;

import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.widget.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

import butterknife.*;

/**
 * 手势登录: 图案与保存的图案 sha1 相符时恢复登录; 错误次数用完后须用密码登录
 */
public class UnLockPatternLoginFragment extends BaseFragment {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.unlock_login_head_img)
	SimpleDraweeView mAvatar;
	@BindView(R.id.unlock_login_phone)
	TextView mNickname;
	@BindView(R.id.unlock_login_error_tips)
	PlaceHolderTextView mLoginErrorTips;
	@BindView(R.id.unlock_login_pattern_view)
	UnLockView mPatternView;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_unlock_login;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mToolbar.setTitle(R.string.login_pattern_title);
		SharedPreferenceManager manager = SharedPreferenceManager.instance();
		mAvatar.setImageURI(manager.getHeadImgUrl());
		mNickname.setText(manager.getNickname());
		int remain = manager.getRemainUnlockCount();
		// The hint appears only once at least one try has been used, so a fresh count shows no
		// error.
		if (remain < SharedPreferenceManager.MAX_UNLOCK_COUNT) {
			mLoginErrorTips.setText(getString(R.string.login_pattern_error, remain));
		}
		mPatternView.setVisibility(View.VISIBLE);
		mPatternView.setOnPatternListener(this::onPatternComplete);
	}

	private void onPatternComplete(String pattern) {
		SharedPreferenceManager manager = SharedPreferenceManager.instance();
		// Cleared before the check, so the drawn lines disappear whether or not the pattern
		// matched.
		mPatternView.clearPattern();
		if (Tool.sha1(pattern).equals(manager.getPatternSha1())) {
			((LoginActivity) getActivity()).getPresenter().getUserInfo();
			return;
		}
		// The count is stored at once, so leaving and reopening the screen does not reset it. For
		// example, 3 left and a wrong pattern stores 2 and shows 2.
		int remain = manager.getRemainUnlockCount() - 1;
		manager.setRemainUnlockCount(remain);
		if (remain > 0) {
			mLoginErrorTips.setText(getString(R.string.login_pattern_error, remain));
		} else {
			ToastUtil.showShortToast(R.string.login_pattern_locked);
			// Clearing the saved login also removes the pattern, so the next launch skips the
			// unlock screens.
			LoginManager.clearAll();
			onSwitchLoginWayClick();
		}
	}

	@OnClick(R.id.unlock_switch_login_way)
	void onSwitchLoginWayClick() {
		((LoginActivity) getActivity()).show(new PhonePwdLoginFragment());
	}
}
