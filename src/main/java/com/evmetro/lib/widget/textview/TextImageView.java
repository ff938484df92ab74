package com.evmetro.lib.widget.textview;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 带图标 (drawableTop 等) 的文字 */
public class TextImageView extends AppCompatTextView {

	public TextImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
