package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 可展开的竖排列表 (游客信息) */
public class ExpandableLinearLayout extends LinearLayout {

  public ExpandableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
