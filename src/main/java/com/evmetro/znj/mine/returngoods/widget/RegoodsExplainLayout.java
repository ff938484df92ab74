/*
 * Optional refund explanation field that can be hidden; getExplain returns its current text.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 退款说明 (选填) */
public class RegoodsExplainLayout extends AppCompatEditText {

	public RegoodsExplainLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showExplainContent(boolean show) {
		setVisibility(show ? VISIBLE : GONE);
	}

	public String getExplain() {
		return getText().toString();
	}
}
