/*
 * Builds a minus button, a count label and a plus button in code, and keeps the count between 1
 * and mMax by routing every change through setCount.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

/** 数量加减: 1 到上限之间 */
public class PlusMinusLayout extends LinearLayout {

	private final TextView mCount;
	/**
	 * Upper bound for the count, which setMax never lets drop below 1.
	 */
	private int mMax = 1;

	public PlusMinusLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCount = new TextView(context);
		addView(button("-", -1));
		addView(mCount);
		addView(button("+", 1));
		mCount.setPadding(32, 16, 32, 16);
		mCount.setText("1");
	}

	private TextView button(String text, int step) {
		TextView tv = new TextView(getContext());
		tv.setText(text);
		tv.setPadding(32, 16, 32, 16);
		// Each button adds its step to the current count, so pressing plus at the maximum just
		// writes the same value again.
		tv.setOnClickListener(v -> setCount(getCount() + step));
		return tv;
	}

	public TextView getCountView() {
		return mCount;
	}

	public int getCount() {
		return Integer.parseInt(mCount.getText().toString());
	}

	/** 超出 1..上限 的数量取边界值 */
	public void setCount(int count) {
		// For example, with max 5 a count of 7 shows 5 and a count of 0 shows 1.
		mCount.setText(String.valueOf(Math.max(1, Math.min(count, mMax))));
	}

	public void setMax(int max) {
		mMax = Math.max(1, max);
		// Reapplying the current count clamps it to the new bound; for example, 8 with a new max
		// of 3 becomes 3, and a max of 0 from empty stock still allows 1.
		setCount(getCount());
	}
}
