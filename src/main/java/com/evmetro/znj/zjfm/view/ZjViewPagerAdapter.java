/*
 * Pages through a fixed list of views, adding each one to the pager when needed and removing it
 * when dropped, with titles taken from a parallel list.
 */
package com.evmetro.znj.zjfm.view;

import android.support.v4.view.*;
import android.view.*;

import java.util.*;

/**
 * 标签页: 每页一个控件
 */
public class ZjViewPagerAdapter extends PagerAdapter {

	private final List<View> mViews;
	private final List<String> mTitles;

	public ZjViewPagerAdapter(List<View> views, List<String> titles) {
		// Both lists are kept as given, not copied; the page count follows views, so titles needs
		// at least as many entries.
		mViews = views;
		mTitles = titles;
	}

	@Override
	public int getCount() {
		return mViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(mViews.get(position));
		// Returning the view itself lets isViewFromObject match by identity.
		return mViews.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles.get(position);
	}
}
