/*
 * Shows the first product of an order with the paid total and the quantity, and opens that
 * product's detail page when tapped. setOrder must run before any tap, because the click reads the
 * stored item.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/** 无消费码订单的商品, 点击看商品 */
public class OrderNOVoucherLayout extends LinearLayout {

	@BindView(R.id.detail_voucher_image)
	SimpleDraweeView voucherImg;
	@BindView(R.id.detail_voucher_product_name)
	TextView productName;
	@BindView(R.id.detail_voucher_total_fee)
	TextView totlaFee;
	@BindView(R.id.detail_voucher_total_num)
	TextView totalNum;
	private OrderItem mItem;

	public OrderNOVoucherLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.layout_order_no_voucher, this);
		ButterKnife.bind(this);
	}

	public void setOrder(OrderInfo order) {
		// Only the first item is shown, so the order must have at least one.
		mItem = order.getOrderItemList().get(0);
		productName.setText(mItem.getProductName());
		// The fee is the whole order amount, not the item's price times its quantity.
		totlaFee.setText(getContext().getString(R.string.pay_success_amount, order.amount));
		// Three pieces show as x3.
		totalNum.setText("x" + mItem.getNum());
	}

	@OnClick(R.id.linear_goods_detail)
	void toGoodsDetail() {
		NavigationUtil.toProductDetail(getContext(), mItem.getProductId());
	}
}
