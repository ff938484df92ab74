/*
 * Manages the gesture password. At any time it shows either a fragment in the container or the
 * drawing view: show hides the view and swaps in a fragment, while draw removes the fragment and
 * reveals the view. mCheckOld sets the drawing mode. In one mode the drawing is checked against
 * the stored SHA-1; in the other a new pattern is drawn twice and its SHA-1 is saved once both
 * drawings match. The fragments call back into show, drawOld and drawNew.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.widget.*;
import com.evmetro.znj.util.*;

/**
 * 手势密码: 承载开关/修改选项的 fragment, 并绘制原图案或新图案 (两次一致后保存)
 */
public class LockPatternActivity extends BaseActivity {

	private TextView mTips;
	private UnLockView mPatternView;
	/** 正在校验原图案, 否则为绘制新图案 */
	private boolean mCheckOld;
	/**
	 * The first drawing of a new pattern. It is null while waiting for that first attempt, and
	 * both draw and a mismatch reset it.
	 */
	private String mFirstPattern;

	/**
	 * A pattern counts as set when a stored SHA-1 exists; LockPatternStatusFragment uses this
	 * check too.
	 */
	static boolean hasPattern() {
		return !StringUtils.isEmpty(SharedPreferenceManager.instance().getPatternSha1());
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_lock_pattern);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.settings_pattern);
		mTips = findViewById(R.id.lock_pattern_tips);
		mPatternView = findViewById(R.id.unlock_login_pattern_view);
		mPatternView.setOnPatternListener(this::onPatternComplete);
		// 忘记原图案时经身份验证 (带验证码) 回到这里, 直接绘制新图案
		if (getIntent().hasExtra("intent_key_string") || !hasPattern()) {
			drawNew();
		} else {
			show(new LockPatternStatusFragment());
		}
	}

	void show(Fragment fragment) {
		mTips.setVisibility(View.GONE);
		mPatternView.setVisibility(View.GONE);
		getSupportFragmentManager().beginTransaction().replace(R.id.lock_pattern_container, fragment).commit();
	}

	void drawOld() {
		draw(true, R.string.settings_pattern_draw_old);
	}

	void drawNew() {
		draw(false, R.string.settings_pattern_draw_new);
	}

	/**
	 * The fragment is removed before the view is shown so the two never overlap. mFirstPattern is
	 * reset so a half-finished entry from an earlier mode cannot be matched.
	 */
	private void draw(boolean checkOld, int tips) {
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.lock_pattern_container);
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().remove(fragment).commit();
		}
		mCheckOld = checkOld;
		mFirstPattern = null;
		mTips.setText(tips);
		mTips.setVisibility(View.VISIBLE);
		mPatternView.setVisibility(View.VISIBLE);
	}

	private void onPatternComplete(String pattern) {
		// The view is cleared at once so every attempt starts on an empty grid.
		mPatternView.clearPattern();
		SharedPreferenceManager manager = SharedPreferenceManager.instance();
		if (mCheckOld) {
			// Only the hash is compared; the raw pattern is never stored.
			if (Tool.sha1(pattern).equals(manager.getPatternSha1())) {
				drawNew();
			} else {
				mTips.setText(R.string.settings_pattern_old_error);
			}
		} else if (mFirstPattern == null) {
			// The first drawing is kept only in memory until it is confirmed.
			mFirstPattern = pattern;
			mTips.setText(R.string.settings_pattern_draw_again);
		} else if (mFirstPattern.equals(pattern)) {
			// The hash is saved only after the second drawing equals the first, and the status
			// fragment then shows the pattern as set.
			manager.setPatternSha1(Tool.sha1(pattern));
			ToastUtil.showShortToast(R.string.settings_pattern_saved);
			show(new LockPatternStatusFragment());
		} else {
			// If the second drawing differs, the first is dropped, so the user starts over with a
			// fresh first drawing instead of retrying only the second.
			mFirstPattern = null;
			mTips.setText(R.string.settings_pattern_mismatch);
		}
	}
}
