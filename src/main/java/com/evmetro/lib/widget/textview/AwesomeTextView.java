package com.evmetro.lib.widget.textview;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 带背景与按下状态的文字按钮 */
public class AwesomeTextView extends AppCompatTextView {

	public AwesomeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
