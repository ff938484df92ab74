/*
 * A text view that starts clipped to three lines and, on each click anywhere on it, switches
 * between that limit and no limit.
 */
package com.evmetro.znj.zjfm.view;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/**
 * 可展开的简介: 收起时显示 3 行, 点击展开 / 收起
 */
public class ExpandableTextView extends AppCompatTextView {

	private static final int COLLAPSED_LINES = 3;
	private boolean mExpanded;

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMaxLines(COLLAPSED_LINES);
		setOnClickListener(v -> {
			// The flag flips before the limit is set, so isExpanded reports the state now on
			// screen.
			mExpanded = !mExpanded;
			setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
		});
	}

	public boolean isExpanded() {
		return mExpanded;
	}
}
