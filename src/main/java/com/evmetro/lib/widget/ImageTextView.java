package com.evmetro.lib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** 图标加文字 */
public class ImageTextView extends AppCompatTextView {

  public ImageTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
