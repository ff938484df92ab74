/*
 * Title bar for the radio page; it adds only the XML-inflation constructor to ToolbarActionbar.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.*;
import android.util.*;
import com.evmetro.znj.common.*;

/** 广播页的标题栏 */
public class FmNavTopBar extends ToolbarActionbar {

	public FmNavTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
