/*
 * Shows a scan-to-pay order. It loads the order by intent_key_order_id and fills the shop, order
 * number, payment method, phone, time and paid amount from it. The loaded order is kept in mOrder
 * so that the contact and address clicks can pass it to NavigationUtil.toSupplier, with true from
 * the contact button and false from the address button.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/** 扫码付款的订单详情: 商家, 订单号, 支付方式, 手机号, 时间, 金额 */
public class OrderDetailQRCodeActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.supplier_logo)
	SimpleDraweeView supplierLogo;
	@BindView(R.id.detail_supplier_name)
	TextView supplierName;
	@BindView(R.id.detail_supplier_connect_supplier)
	TextImageView contactSupplier;
	@BindView(R.id.detail_supplier_address)
	DividerTextImageView supplierAddr;
	@BindView(R.id.detail_supplier_phone)
	DividerTextImageView supplierPhone;
	@BindView(R.id.order_detail_order_no)
	TextView orderNo;
	@BindView(R.id.order_detail_pay_category)
	TextView payCate;
	@BindView(R.id.order_detail_pay_phone)
	TextView payPhone;
	@BindView(R.id.order_detail_pay_time)
	TextView payTime;
	@BindView(R.id.real_fee)
	MoneyTextView realFee;
	@BindView(R.id.tv_product_num)
	TextView num;
	/**
	 * Null until the detail request returns. Both click handlers read it.
	 */
	private OrderInfo mOrder;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_order_detail_voucher);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LocalLifeApi.call(LocalLifeApi.api().getOrderDetail(Constants.Url.ORDER_DETAIL, getIntent().getIntExtra("intent_key_order_id", 0)), this, o -> {
			mOrder = o;
			mToolbar.setTitle(R.string.order_detail);
			supplierName.setText(o.shop.name);
			supplierAddr.setText(o.shop.address);
			supplierPhone.setText(o.shop.tel);
			orderNo.setText(o.orderSn);
			payCate.setText(o.payName);
			payPhone.setText(o.phone);
			payTime.setText(o.payTime);
			realFee.setAmount(o.amount);
			// The quantity is always shown as 1 rather than read from the order items.
			num.setText("1");
		});
	}

	@OnClick(R.id.detail_supplier_connect_supplier)
	void contactSupplier() {
		NavigationUtil.toSupplier(this, mOrder, true);
	}

	@OnClick(R.id.detail_supplier_address)
	void goToMap() {
		NavigationUtil.toSupplier(this, mOrder, false);
	}
}
