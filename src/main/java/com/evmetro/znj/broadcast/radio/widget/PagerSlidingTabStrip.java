/*
 * A TabLayout subclass that only supplies the layout constructor, so it behaves exactly as the
 * library tab strip.
 */
package com.evmetro.znj.broadcast.radio.widget;

import android.content.*;
import android.util.*;
import com.evmetro.lib.widget.cycleviewpager.*;

/**
 * 广播频道的标签栏
 */
public class PagerSlidingTabStrip extends TabLayout {

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
