/*
 * A text view that shows a count, capped at "99+", and hides itself unless the count is positive.
 */
package com.evmetro.znj.main.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 角标: 数量为 0 时隐藏 */
public class BadgeView extends AppCompatTextView {

	public BadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * For example, 5 shows "5" and 120 shows "99+". Zero or a negative count still sets the text
	 * but hides the view.
	 */
	public void setBadgeCount(int count) {
		setText(count > 99 ? "99+" : String.valueOf(count));
		setVisibility(count > 0 ? VISIBLE : GONE);
	}

	/**
	 * Delegates to setBadgeCount with the same count.
	 */
	public void setNumber(int count) {
		setBadgeCount(count);
	}
}
