package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class GetScrollerVelocityNestedScrollView extends NestedScrollView {

  public GetScrollerVelocityNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
