package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.evmetro.znj.common.ToolbarActionbar;

/** 广播页的标题栏 */
public class FmNavTopBar extends ToolbarActionbar {

  public FmNavTopBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
