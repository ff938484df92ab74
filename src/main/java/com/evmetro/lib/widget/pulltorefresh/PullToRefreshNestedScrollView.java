package com.evmetro.lib.widget.pulltorefresh;

import android.content.*;
import android.support.v4.widget.*;
import android.util.*;
import android.view.*;

/** 下拉刷新的 NestedScrollView: 布局里写在其中的内容放进滚动控件 */
public class PullToRefreshNestedScrollView extends PullToRefreshBase<NestedScrollView> {

	public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected NestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
		return new NestedScrollView(context);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		NestedScrollView scrollView = getRefreshableView();
		if (scrollView == null || child == scrollView) {
			super.addView(child, index, params);
		} else {
			scrollView.addView(child, params);
		}
	}
}
