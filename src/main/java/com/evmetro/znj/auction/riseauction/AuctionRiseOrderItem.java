package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** 快捷出价: 当前价加一个加价幅度 */
public class AuctionRiseOrderItem extends AppCompatTextView {

  public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
