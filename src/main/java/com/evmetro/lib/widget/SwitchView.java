package com.evmetro.lib.widget;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/**
 * 开关按钮: 点击切换打开/关闭 (isChecked)
 */
public class SwitchView extends SwitchCompat {

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
