/*
 * A seek bar that carries a tracking flag for callers to set and read; nothing in the class
 * changes it.
 */
package com.evmetro.znj.zjfm.view;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/**
 * 播放进度条: 拖动时不被播放进度刷新
 */
public class MySeekbar extends AppCompatSeekBar {

	private boolean mTracking;

	public MySeekbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isTracking() {
		return mTracking;
	}

	public void setTracking(boolean tracking) {
		mTracking = tracking;
	}
}
