/*
 * Shows whether a gesture password is set and offers to change it. The toggle follows hasPattern.
 * A tap clears the stored hash when one exists, or asks the host to draw a new pattern when none
 * does. The modify entry is visible only while a pattern is set.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.ToastUtil;

import butterknife.*;

/**
 * 手势密码开关与修改入口
 */
public class LockPatternStatusFragment extends BaseFragment {

	@BindView(R.id.toggle_pattern)
	ImageView mToggleButton;
	@BindView(R.id.modify_pattern)
	TextImageView mModifyButton;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_lock_pattern_status;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after the views are bound, and because the host creates a new instance after
		// saving, each one reads the current state.
		showState();
	}

	private void showState() {
		boolean open = LockPatternActivity.hasPattern();
		mToggleButton.setSelected(open);
		mModifyButton.setVisibility(open ? View.VISIBLE : View.GONE);
	}

	/** 关闭手势密码; 未开启时开始绘制 */
	@OnClick(R.id.toggle_pattern)
	void onCloseLockPattern() {
		if (LockPatternActivity.hasPattern()) {
			// Removing the stored hash is all it takes to turn the pattern off; the refresh then
			// shows the toggle off and hides modify.
			SharedPreferenceManager.instance().removePatternSha1();
			ToastUtil.showShortToast(R.string.settings_pattern_closed);
			showState();
		} else {
			((LockPatternActivity) getActivity()).drawNew();
		}
	}

	@OnClick(R.id.modify_pattern)
	void onModifyPatternClick() {
		((LockPatternActivity) getActivity()).show(new LockPatternMofifyOptionFragment());
	}
}
