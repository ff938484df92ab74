/*
 * Small working replacement for the maker's number keyboard library (com.njgdmm.lib.keyboard, not served
 * by a registry): a 4 x 3 grid of keys 1-9, X, 0 and delete; each press types into the EditText it is
 * given, or reaches the key listener.
 */
package com.njgdmm.lib.keyboard;

import android.content.*;
import android.util.*;
import android.widget.*;

public class NumberKeyboardView extends GridLayout {

	public static final String KEY_DELETE = "⌫";
	private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", KEY_DELETE};

	public interface OnKeyListener {
		void onKey(String key);
	}

	private EditText mEditText;
	private OnKeyListener mListener;

	public NumberKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setColumnCount(3);
		for (String key : KEYS) {
			Button button = new Button(context);
			button.setText(key);
			button.setOnClickListener(v -> onKey(key));
			LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
			params.width = 0;
			addView(button, params);
		}
	}

	/** 按键输入到 editText 的光标处 */
	public void setEditText(EditText editText) {
		mEditText = editText;
	}

	public void setOnKeyListener(OnKeyListener listener) {
		mListener = listener;
	}

	private void onKey(String key) {
		if (mListener != null) {
			mListener.onKey(key);
		}
		if (mEditText == null) {
			return;
		}
		int start = Math.max(mEditText.getSelectionStart(), 0);
		int end = Math.max(mEditText.getSelectionEnd(), 0);
		if (!KEY_DELETE.equals(key)) {
			mEditText.getText().replace(Math.min(start, end), Math.max(start, end), key);
		} else if (start != end) {
			mEditText.getText().delete(Math.min(start, end), Math.max(start, end));
		} else if (start > 0) {
			mEditText.getText().delete(start - 1, start);
		}
	}
}
