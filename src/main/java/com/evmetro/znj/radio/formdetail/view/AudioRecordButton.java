package com.evmetro.znj.radio.formdetail.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/** 按住说话的按钮 */
public class AudioRecordButton extends AppCompatButton {

  public AudioRecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
