package com.evmetro.lib.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

/** 可展开的竖排列表 (游客信息) */
public class ExpandableLinearLayout extends LinearLayout {

	public ExpandableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
