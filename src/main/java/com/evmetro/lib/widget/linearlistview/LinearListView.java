package com.evmetro.lib.widget.linearlistview;

import android.content.*;
import android.util.*;
import android.widget.*;

/** 不滚动的列表: 把 adapter 的每一项竖向排开 */
public class LinearListView extends LinearLayout {

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(ListAdapter adapter) {
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			addView(adapter.getView(i, null, this));
		}
	}
}
