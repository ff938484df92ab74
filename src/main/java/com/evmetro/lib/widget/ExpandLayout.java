package com.evmetro.lib.widget;

import android.content.*;
import android.util.*;
import android.widget.*;
import com.evmetro.lib.utils.*;

/**
 * 可收起的布局: 收起时只显示一行 (40dp) 的高度
 */
public class ExpandLayout extends FrameLayout {

	private boolean mExpand;

	public ExpandLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 展开 / 收起, 返回是否展开 */
	public boolean toggle() {
		mExpand = !mExpand;
		getLayoutParams().height = mExpand ? LayoutParams.WRAP_CONTENT : DensityUtils.dpToPixel(getContext(), 40);
		requestLayout();
		return mExpand;
	}
}
