/*
 * FrameLayout that only passes the XML constructor through, so its children stack in the order the
 * layout lists them.
 */
package com.evmetro.znj.common.popupmenu;

import android.content.*;
import android.util.*;
import android.widget.*;

/** 带角标的图标按钮: 图标与角标为布局中的子控件 */
public class TipsLayout extends FrameLayout {

	public TipsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
