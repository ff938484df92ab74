package com.evmetro.lib.widget.cycleviewpager;

import android.content.*;
import android.util.*;

/** 标签栏 (support design 的 TabLayout) */
public class TabLayout extends android.support.design.widget.TabLayout {

	public TabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
