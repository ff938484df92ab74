/*
 * A text view used as the quick-bid row; it adds nothing to AppCompatTextView beyond the layout
 * constructor.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

/** 快捷出价: 当前价加一个加价幅度 */
public class AuctionRiseOrderItem extends AppCompatTextView {

	public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
