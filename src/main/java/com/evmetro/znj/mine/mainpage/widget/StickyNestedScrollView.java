package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 个人主页 / 版块详情的滚动区
 */
public class StickyNestedScrollView extends NestedScrollView {

  public StickyNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
