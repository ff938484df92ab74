/*
 * A NestedScrollView subclass that only provides the XML constructor and adds no behavior of its
 * own.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.*;
import android.support.v4.widget.*;
import android.util.*;

/**
 * 个人主页 / 版块详情的滚动区
 */
public class StickyNestedScrollView extends NestedScrollView {

	public StickyNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
