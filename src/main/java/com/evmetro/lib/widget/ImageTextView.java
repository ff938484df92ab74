package com.evmetro.lib.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 图标加文字 */
public class ImageTextView extends AppCompatTextView {

	public ImageTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
