/*
 * Lists logistics steps top to bottom as bulleted text rows, in the order they are given.
 */
package com.evmetro.znj.mine.order.logistics;

import android.content.*;
import android.util.*;
import android.widget.*;

import java.util.*;

/** 物流步骤: 自上而下, 最新的在最上 */
public class VerticalStepView extends LinearLayout {

	public VerticalStepView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setSteps(List<String> steps) {
		// Old rows are cleared first, so each call replaces the list instead of adding to it.
		removeAllViews();
		for (String step : steps) {
			TextView text = new TextView(getContext());
			text.setText("● " + step);
			addView(text);
		}
	}
}
