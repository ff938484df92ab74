/*
 * Reuses PaySuccessAdapter's single row for orders with consumption codes. It inflates the same
 * header layout but binds its own holder, which lists the unused codes of the first order item and
 * wires the view-order and home buttons.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;

import butterknife.*;

/** 有消费码的订单支付成功: 头部列出消费码 */
public class PaySuccessCouponAdapter extends PaySuccessAdapter {

	public PaySuccessCouponAdapter(OrderInfo order) {
		super(order);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Overridden so that this class's HeaderViewHolder, which hides the parent's, is the one
		// created.
		return new HeaderViewHolder(header(parent));
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.query_order_goback_home_container)
		LinearLayout mButtonConatiner;
		@BindView(R.id.query_order)
		AwesomeTextView queryOrder;
		@BindView(R.id.flex_box_layout)
		FlexboxLayout mFlexboxLayout;

		HeaderViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// The false flag selects codes with status 0, the unused ones.
			mFlexboxLayout.setTexts(OrderDetailVoucherActivity.codes(mOrder.getOrderItemList().get(0), false));
		}

		@OnClick(R.id.query_order_goback_home_container)
		void queryOrder() {
			toOrder(itemView);
		}

		@OnClick(R.id.go_on)
		void goOn() {
			toIndex(itemView);
		}
	}
}
