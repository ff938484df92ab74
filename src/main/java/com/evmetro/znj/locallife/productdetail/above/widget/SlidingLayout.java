/*
 * Only fixes the LinearLayout to vertical orientation, so the detail sections declared inside it
 * stack from top to bottom.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

/** 详情页内容的竖向容器 */
public class SlidingLayout extends LinearLayout {

	public SlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
