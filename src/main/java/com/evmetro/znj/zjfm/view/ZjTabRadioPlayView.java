/*
 * A frame whose selected state follows whether the radio tab is current, sized to a third of the
 * tabs' total width.
 */
package com.evmetro.znj.zjfm.view;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

/**
 * 盖在电台标签上的播放状态视图, 宽度与一个标签相同
 */
public class ZjTabRadioPlayView extends FrameLayout {

	public ZjTabRadioPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCurTabIsZjfm(boolean isZjfm, int tabsTotalWidth) {
		setSelected(isZjfm);
		// A zero or negative width leaves the size alone; 1080 px gives 360 px.
		if (tabsTotalWidth > 0) {
			ViewGroup.LayoutParams params = getLayoutParams();
			params.width = tabsTotalWidth / 3;
			setLayoutParams(params);
		}
	}
}
