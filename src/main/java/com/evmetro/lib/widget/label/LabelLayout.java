package com.evmetro.lib.widget.label;

import android.content.*;
import android.util.*;
import android.widget.*;

import java.util.*;

/** 一行标签 */
public class LabelLayout extends LinearLayout {

	public LabelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLabels(List<String> labels) {
		removeAllViews();
		for (String label : labels) {
			TextView tv = new TextView(getContext());
			tv.setText(label);
			tv.setPadding(0, 0, 24, 0);
			addView(tv);
		}
	}
}
