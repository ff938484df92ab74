/*
 * Adds nothing to PullToRefreshRecyclerView and only gives the cart list its own view type for
 * layouts.
 */
package com.evmetro.znj.locallife.shoppingcart.widget;

import android.content.*;
import android.util.*;

import com.evmetro.lib.widget.pulltorefresh.*;

/** 购物车列表: 可下拉刷新的列表 */
public class PullToRefreshSwipeLayoutInRecyclerView extends PullToRefreshRecyclerView {

	public PullToRefreshSwipeLayoutInRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
