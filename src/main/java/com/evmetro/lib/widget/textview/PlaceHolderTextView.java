package com.evmetro.lib.widget.textview;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 布局中的文字作为格式 (如 "库存%s件"), setPlaceHolderText 填入参数 */
public class PlaceHolderTextView extends AppCompatTextView {

	private final String mFormat;

	public PlaceHolderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFormat = getText().toString();
	}

	public void setPlaceHolderText(Object... args) {
		setText(String.format(mFormat, args));
	}
}
