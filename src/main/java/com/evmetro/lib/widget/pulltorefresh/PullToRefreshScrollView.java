package com.evmetro.lib.widget.pulltorefresh;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

/** 下拉刷新的 ScrollView: 布局中的子控件放进 ScrollView */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		return new ScrollView(context);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (getRefreshableView() != null && child != getRefreshableView()) {
			getRefreshableView().addView(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}
}
