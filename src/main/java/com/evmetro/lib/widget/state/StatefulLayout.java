package com.evmetro.lib.widget.state;

import android.content.*;
import android.util.*;
import android.widget.*;

/** 内容 / 空状态的容器 */
public class StatefulLayout extends FrameLayout {

	public StatefulLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
