/*
 * Swipe-to-refresh layout that adds nothing to its parent; it only passes the XML constructor
 * through.
 */
package com.evmetro.znj.common.html5.widget;

import android.content.*;
import android.support.v4.widget.*;
import android.util.*;

public class ScrollSwipeRefreshLayout extends SwipeRefreshLayout {

	public ScrollSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
