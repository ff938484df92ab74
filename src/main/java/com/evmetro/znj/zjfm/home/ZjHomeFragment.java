/*
 * Hosts three pages in one layout and shows only the page that matches the selected tab, by
 * toggling visibility rather than using a pager. When the view is created it adds the tabs, starts
 * loading both headers and adds the personal fragment as a child. selectPage lets child fragments
 * switch tabs.
 */
package com.evmetro.znj.zjfm.home;

import android.os.*;
import android.support.design.widget.*;
import android.view.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.search.*;

/**
 * 电台标签 (首页第 0 个标签): 精选, 电台, 我的 三页, 搜索入口
 */
public class ZjHomeFragment extends BaseFragment {

	/**
	 * Order matches the tab order (0 choice, 1 radio, 2 personal), so a tab position indexes this
	 * array.
	 */
	private static final int[] PAGES = {R.id.sv_home_choice, R.id.sv_home_radio, R.id.layout_home_personal};
	private TabLayout mTabs;

	@Override
	protected int getLayoutId() {
		return R.layout.zjfm_fragment_home;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mTabs = view.findViewById(R.id.tab);
		for (int title : new int[]{R.string.zjh_choice, R.string.zjh_radio, R.string.zjh_mine}) {
			mTabs.addTab(mTabs.newTab().setText(title));
		}
		mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				for (int i = 0; i < PAGES.length; i++) {
					// Exactly one page stays visible, e.g. tab 1 shows the radio page and hides
					// the other two.
					view.findViewById(PAGES[i]).setVisibility(i == tab.getPosition() ? View.VISIBLE : View.GONE);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
		view.findViewById(R.id.iv_search).setOnClickListener(v -> startActivity(new android.content.Intent(mContext, ZjSerachActivity.class)));
		((HomeChoiceHeadView) view.findViewById(R.id.choice_head)).load();
		((HomeRadioHeadView) view.findViewById(R.id.radio_head)).load();
		// Added only on first creation; after a restore the child fragment manager brings it back,
		// and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			getChildFragmentManager().beginTransaction().add(R.id.layout_home_personal, new HomePersonalFragment()).commit();
		}
	}

	/** 切换到第 position 页 */
	public void selectPage(int position) {
		// Selecting fires the listener above, which swaps the page visibility.
		mTabs.getTabAt(position).select();
	}
}
