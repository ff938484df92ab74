package com.evmetro.lib.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 开关按钮: 点击切换打开/关闭 (isChecked)
 */
public class SwitchView extends SwitchCompat {

  public SwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
