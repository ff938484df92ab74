package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** 可由多段文字拼成的文本 */
public class BabushkaText extends AppCompatTextView {

  public BabushkaText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
