package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.evmetro.lib.view.MoneyTextView;

/** 划掉的原价 */
public class StrikeThruTextView extends MoneyTextView {

  public StrikeThruTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }
}
