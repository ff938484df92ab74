/*
 * Passes its context and attributes straight to the toolbar base and adds nothing else.
 */
package com.evmetro.znj.zjfm.view;

import android.content.*;
import android.util.*;

import com.evmetro.znj.common.*;

/**
 * 电台详情页 (专辑, 主播) 的标题栏
 */
public class ZjToolbar extends ToolbarActionbar {

	public ZjToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
