/*
 * Edit box that keeps its own vertical scrolling when placed inside a scrolling page.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;
import android.view.*;

/** 在滚动页面中自己能上下滚动的输入框 */
public class ScrollEditText extends AppCompatEditText {

	public ScrollEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While the text can still scroll either way, the parent is told not to take the touch, so
		// the gesture scrolls the text.
		getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
		return super.onTouchEvent(event);
	}
}
