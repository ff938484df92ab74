/*
 * Turns an order's status into one action button by using the status as an index into both TARGETS
 * and the order_actions string array, so the two must stay in the same order.
 */
package com.evmetro.znj.mine.order.list;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.mine.order.commment.*;
import com.evmetro.znj.mine.order.detail.*;
import com.evmetro.znj.mine.returngoods.*;

/** 订单按状态的操作: 去支付, 申请退款, 申请退货, 去评价, 退款 (消费码) */
public class OrderStatusLayout extends AppCompatTextView {

	/**
	 * A null entry means that status has no action, and the button is hidden.
	 */
	private static final Class<?>[] TARGETS = {WaitingPaymentActivity.class, ReGoodsUnsendActivity.class, ReturnGoodsActivity.class,
			PostCommentActivity.class, null, ReturnGoodsActivity.class};

	public OrderStatusLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOrder(OrderInfo order) {
		setVisibility(TARGETS[order.status] == null ? GONE : VISIBLE);
		setText(getResources().getStringArray(R.array.order_actions)[order.status]);
		// The target screen gets the order id and the first order item, so the order's item list
		// must not be empty when the button is tapped.
		setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), TARGETS[order.status])
				.putExtra("intent_key_order_id", order.orderId).putExtra("intent_key_order_item", order.getOrderItemList().get(0))));
	}
}
