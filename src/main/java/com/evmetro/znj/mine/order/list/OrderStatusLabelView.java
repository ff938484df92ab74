/*
 * Shows an order's status as text by using the status number as an index into the order_status
 * array; the number must be a valid index there.
 */
package com.evmetro.znj.mine.order.list;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import com.evmetro.znj.R;

/** 订单状态文字 (待付款, 待发货 ...) */
public class OrderStatusLabelView extends AppCompatTextView {

	public OrderStatusLabelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStatus(int status) {
		setText(getResources().getStringArray(R.array.order_status)[status]);
	}
}
