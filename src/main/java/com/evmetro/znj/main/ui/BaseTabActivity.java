/*
 * Home screen base that switches three tabs in a shared container through the bottom bar. A tab's
 * fragment is created on first selection and tagged "tab" plus its index. Later switches only show
 * or hide it, so each tab keeps its state. The first tab is selected on creation.
 */
package com.evmetro.znj.main.ui;

import android.os.*;
import android.support.v4.app.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.main.ui.fragment.*;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.zjfm.home.*;

import butterknife.*;

/**
 * 首页: 底部标签栏切换 电台 / 本地生活 / 我的
 */
public abstract class BaseTabActivity extends BaseActivity {

	@BindView(R.id.bottom_bar)
	protected BottomBar mBottomBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBottomBar.setTabs(R.string.tab_zjfm, R.string.tab_local_life, R.string.tab_mine);
		// Registered before the first selection, so the initial tab goes through the same path as
		// a user tap.
		mBottomBar.setOnTabSelectListener(this::selectTabIndex);
		mBottomBar.selectTabAtPosition(0);
	}

	public BottomBar getBottomBar() {
		return mBottomBar;
	}

	public void selectTabIndex(int position) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		for (int i = 0; i < 3; i++) {
			// Fragments are found by tag, so after recreation the restored fragments are reused
			// instead of added again.
			Fragment fragment = manager.findFragmentByTag("tab" + i);
			// Only the chosen tab is created. Tabs never opened stay absent and are skipped.
			if (i == position && fragment == null) {
				transaction.add(R.id.tab_container, createTabFragment(i), "tab" + i);
			} else if (fragment != null) {
				if (i == position) {
					transaction.show(fragment);
				} else {
					transaction.hide(fragment);
				}
			}
		}
		// Allows a commit after the state has been saved, where commit would throw; a switch in
		// that window may be lost on restore.
		transaction.commitAllowingStateLoss();
	}

	private Fragment createTabFragment(int position) {
		switch (position) {
			case 1:
				return new LocalLifeFragment();
			case 2:
				return new UserInfoFragment();
			// Covers index 0 and any other index outside 1 and 2.
			default:
				return new ZjHomeFragment();
		}
	}
}
