package com.evmetro.lib.widget.flexbox;

import android.content.*;
import android.util.*;
import android.widget.*;

import java.util.*;

/** 一组文字 (如消费码), 一行一个 */
public class FlexboxLayout extends LinearLayout {

	public FlexboxLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setTexts(List<String> texts) {
		removeAllViews();
		for (String text : texts) {
			TextView view = new TextView(getContext());
			view.setText(text);
			addView(view);
		}
	}
}
