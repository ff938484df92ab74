package com.evmetro.znj.auction;

import android.content.*;
import android.support.v4.view.*;
import android.util.*;

/** 左右滑动切换拍品的 ViewPager */
public class SlideViewPager extends ViewPager {

	public SlideViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
