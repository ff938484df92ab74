/*
 * Shows an order with consumption codes. On every resume it reloads the order by
 * intent_key_order_id and fills in the shop, the status text and actions, the unused and other
 * codes, the order data and the amounts. Only the first order item is read, for codes, quantity
 * and price. PaySuccessCouponAdapter also calls codes, to list the unused codes after payment.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.*;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.ExpandableLinearLayout;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.mine.vouchers.VouchersInfo;
import com.evmetro.znj.mine.order.list.OrderStatusLayout;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.*;

import butterknife.*;

/** 消费码订单详情: 商家, 状态与操作, 可用与其余的消费码, 订单信息与金额 */
public class OrderDetailVoucherActivity extends BaseActivity {

	@BindView(R.id.supplier_logo)
	SimpleDraweeView supplierLogo;
	@BindView(R.id.detail_supplier_name)
	TextView supplierName;
	@BindView(R.id.detail_supplier_phone)
	DividerTextImageView phone;
	@BindView(R.id.detail_supplier_address)
	DividerTextImageView address;
	@BindView(R.id.layout_pay_status)
	View statusContainer;
	@BindView(R.id.pay_status_bg_img)
	ImageView payImg;
	@BindView(R.id.pay_status)
	TextView payStatus;
	@BindView(R.id.pay_count_down)
	TextView payCountTimer;
	@BindView(R.id.order_detail_no)
	TextView orderNo;
	@BindView(R.id.order_detail_pay_time)
	TextView payTime;
	@BindView(R.id.tv_time_type)
	TextView timeType;
	@BindView(R.id.order_detail_pay_category)
	TextView payCate;
	@BindView(R.id.order_amount_container)
	SummaryAmountLayout amountLayout;
	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.real_fee)
	MoneyTextView realFee;
	@BindView(R.id.tv_product_num)
	TextView goodsNum;
	@BindView(R.id.flex_box_layout)
	FlexboxLayout mFlexboxLayout;
	@BindView(R.id.no_flex_box_layout)
	FlexboxLayout mNoFlexboxLayout;
	@BindView(R.id.order_status_layout)
	OrderStatusLayout statusLayout;
	@BindView(R.id.container_supplier_info)
	View supplierView;
	@BindView(R.id.container_contact_info)
	View contactView;
	@BindView(R.id.order_detail_contact_name)
	TextView contactName;
	@BindView(R.id.order_detail_contact_phone)
	TextView contactPhone;
	@BindView(R.id.order_detail_contact_idnumber)
	TextView contactIdNumber;
	@BindView(R.id.container_traveller_info)
	View travellerContainer;
	@BindView(R.id.ell_traveller)
	ExpandableLinearLayout travellerLayouts;
	/**
	 * Set when the detail arrives. The supplier click handlers pass it to NavigationUtil.
	 */
	private OrderInfo mOrder;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_order_detail_voucher);
	}

	@Override
	protected void onResume() {
		// Loading here rather than in onCreate refreshes the page each time the user comes back to
		// it.
		super.onResume();
		mToolbar.setTitle(R.string.order_detail);
		LocalLifeApi.call(LocalLifeApi.api().getOrderDetail(Constants.Url.ORDER_DETAIL, getIntent().getIntExtra("intent_key_order_id", 0)), this, o -> {
			mOrder = o;
			// The order needs at least one item, because get(0) throws on an empty list.
			OrderItem item = o.getOrderItemList().get(0);
			supplierName.setText(o.shop.name);
			phone.setText(o.shop.tel);
			address.setText(o.shop.address);
			// status is used as an index into R.array.order_status, so it must fall within that
			// array.
			payStatus.setText(getResources().getStringArray(R.array.order_status)[o.status]);
			statusLayout.setOrder(o);
			// The first box gets codes with status 0. The second box gets all the others.
			mFlexboxLayout.setTexts(codes(item, false));
			mNoFlexboxLayout.setTexts(codes(item, true));
			orderNo.setText(o.orderSn);
			payTime.setText(o.payTime);
			payCate.setText(o.payName);
			goodsNum.setText(String.valueOf(item.getNum()));
			// Passes the original total and the discount. A price of 30 and a quantity of 2 give
			// 60, and a paid amount of 50 then gives a discount of 10.
			amountLayout.setAmount(item.getPrice() * item.getNum(), item.getPrice() * item.getNum() - o.amount);
			realFee.setAmount(o.amount);
			contactPhone.setText(o.phone);
		});
	}

	/** 消费码: used 为 false 时是未使用的, 否则是其余的 */
	public static List<String> codes(OrderItem item, boolean used) {
		List<String> list = new ArrayList<>();
		// Needs a non-null goodsCardList. Items built by the OrderItem constructor leave it null.
		for (VouchersInfo info : item.getGoodsCardList()) {
			// Parsed as (status != 0) == used. With used false, only codes with status 0 pass.
			// With used true, every nonzero status passes.
			if (info.getStatus() != 0 == used) {
				// Each entry is the code, a space, then the goods name.
				list.add(info.getCode() + " " + info.getGoodsName());
			}
		}
		return list;
	}

	@OnClick(R.id.detail_supplier_connect_supplier)
	void contactSupplier() {
		NavigationUtil.toSupplier(this, mOrder, true);
	}

	@OnClick(R.id.detail_supplier_address)
	void toMap() {
		NavigationUtil.toSupplier(this, mOrder, false);
	}
}
