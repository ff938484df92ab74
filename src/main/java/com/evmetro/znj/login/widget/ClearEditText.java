/*
 * An edit text that shows a clear icon at its right edge while it holds text, and empties itself
 * when that icon is tapped. A text watcher adds or removes the icon after each edit, and the touch
 * handler checks whether the icon was tapped.
 */
package com.evmetro.znj.login.widget;

import android.content.*;
import android.graphics.drawable.*;
import android.support.v4.content.*;
import android.support.v7.widget.*;
import android.text.*;
import android.util.*;
import android.view.*;

import com.evmetro.znj.R;

/** 有内容时右侧显示清除按钮的输入框 */
public class ClearEditText extends AppCompatEditText {

	private final Drawable mClear;

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mClear = ContextCompat.getDrawable(context, R.drawable.icon_close);
		// The icon is scaled to the font, 1.2 times the text size; for 30px text it is 36px
		// square.
		int size = (int) (getTextSize() * 1.2f);
		mClear.setBounds(0, 0, size, size);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				updateClear();
			}
		});
		// Runs once at construction, so text set from the layout shows the icon at once.
		updateClear();
	}

	private void updateClear() {
		Drawable[] d = getCompoundDrawables();
		// Keeps the left, top and bottom drawables and replaces only the right one.
		setCompoundDrawables(d[0], d[1], length() > 0 ? mClear : null, d[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A tap counts only while the right drawable is present and the finger lifts over the
		// icon's strip. For example, with a width of 500, right padding of 20 and an icon of 36, x
		// must be above 444.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getPaddingRight() - mClear.getBounds().width()) {
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
