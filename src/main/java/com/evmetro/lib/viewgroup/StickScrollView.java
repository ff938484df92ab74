package com.evmetro.lib.viewgroup;

import android.content.*;
import android.util.*;
import android.widget.*;

/** 顶部可吸附的滚动容器 */
public class StickScrollView extends ScrollView {

	public StickScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
