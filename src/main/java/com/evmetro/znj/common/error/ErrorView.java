/*
 * Centered text view that a screen shows with a string resource for an empty or failed state and
 * hides with GONE, so it takes no room while hidden.
 */
package com.evmetro.znj.common.error;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;
import android.view.*;

/**
 * 无内容 / 网络错误的提示
 */
public class ErrorView extends AppCompatTextView {

	public ErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void show(int textRes) {
		setText(textRes);
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}
}
