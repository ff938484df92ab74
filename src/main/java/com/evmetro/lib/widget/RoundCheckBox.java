package com.evmetro.lib.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 圆形勾选框 */
public class RoundCheckBox extends AppCompatCheckBox {

	public RoundCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
