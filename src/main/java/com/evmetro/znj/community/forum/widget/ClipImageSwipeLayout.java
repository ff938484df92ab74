/*
 * A SwipeRefreshLayout that adds only the constructor used when it is inflated from a layout.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.*;
import android.support.v4.widget.*;
import android.util.*;

/**
 * 版块详情的下拉刷新
 */
public class ClipImageSwipeLayout extends SwipeRefreshLayout {

	public ClipImageSwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
