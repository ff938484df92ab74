package com.evmetro.lib.widget.textview;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 可由多段文字拼成的文本 */
public class BabushkaText extends AppCompatTextView {

	public BabushkaText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
