package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** 带背景与按下状态的文字按钮 */
public class AwesomeTextView extends AppCompatTextView {

  public AwesomeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
