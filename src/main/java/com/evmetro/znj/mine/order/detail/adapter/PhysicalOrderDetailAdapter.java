/*
 * Lists a physical order in up to two rows. The first is a header with the status, recipient,
 * shop, refund, order data, goods and amounts; the second is a logistics step view, present only
 * when the order has logistics. Both rows are filled when created, so binding is empty. goods also
 * formats the goods lines for WaitingPaymentActivity.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.mine.order.detail.OrderNOVoucherLayout;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.util.NavigationUtil;

import java.util.*;

import butterknife.*;

/** 实物订单详情: 头部是状态, 收货人, 店铺, 退货, 订单信息, 商品与金额; 有物流时其下是物流步骤 */
public class PhysicalOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final OrderInfo mOrder;

	public PhysicalOrderDetailAdapter(OrderInfo order) {
		mOrder = order;
	}

	/** 商品: 名称 x 件数 单价 */
	public static List<String> goods(OrderInfo order) {
		List<String> list = new ArrayList<>();
		for (OrderItem item : order.getOrderItemList()) {
			// Builds one line per item: a name of Tea with 2 pieces at 3.5 gives Tea x2 ¥3.50.
			list.add(String.format(Locale.CHINA, "%s x%d ¥%.2f", item.getProductName(), item.getNum(), item.getPrice()));
		}
		return list;
	}

	@Override
	public int getItemViewType(int position) {
		// Using the position as the view type makes row 0 the header (type 0) and row 1 the steps
		// (type 1).
		return position;
	}

	@Override
	public int getItemCount() {
		// Null logistics leaves only the header.
		return mOrder.logistics == null ? 1 : 2;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 0) {
			return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_physical_order_header, parent, false));
		}
		// Built in code with no attributes. Its steps are set once, from mOrder.logistics.
		VerticalStepView steps = new VerticalStepView(parent.getContext(), null);
		steps.setSteps(mOrder.logistics);
		// An anonymous holder is enough, because the step view needs no later binding.
		return new RecyclerView.ViewHolder(steps) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.pay_status_bg_img)
		ImageView statusImg;
		@BindView(R.id.pay_status)
		TextView statusText;
		@BindView(R.id.pay_count_down)
		TextView statusCountTime;
		@BindView(R.id.recipient_nickname)
		TextView nickName;
		@BindView(R.id.recipient_phone)
		TextView mPhone;
		@BindView(R.id.recipient_address)
		TextView address;
		@BindView(R.id.recipient_arrow)
		ImageView arrow;
		@BindView(R.id.buy_note)
		LinearLayout noteContainer;
		@BindView(R.id.payed_buyer_note)
		TextView remark;
		@BindView(R.id.order_store_name)
		TextImageView storeName;
		@BindView(R.id.order_status_label)
		OrderStatusLabelView orderStatusLabelView;
		@BindView(R.id.linear_return_goods)
		LinearLayout returnGoodsContainer;
		@BindView(R.id.peroid)
		TextView peroidTv;
		@BindView(R.id.iv_right_icon)
		ImageView rightArrow;
		@BindView(R.id.tv_refuse_reason)
		TextView refuseReason;
		@BindView(R.id.order_detail_no)
		TextView orderNo;
		@BindView(R.id.order_detail_pay_time)
		TextView payTime;
		@BindView(R.id.tv_time_type)
		TextView timeType;
		@BindView(R.id.order_detail_pay_category)
		TextView payStyle;
		@BindView(R.id.flex_box_layout)
		FlexboxLayout mFlexBoxLayout;
		@BindView(R.id.real_fee)
		MoneyTextView pay;
		@BindView(R.id.order_logistics_fee)
		PlaceHolderTextView fee;
		@BindView(R.id.order_amount_container)
		SummaryAmountLayout amountLayout;

		HeaderViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			OrderInfo o = mOrder;
			orderStatusLabelView.setStatus(o.status);
			nickName.setText(o.recipient);
			mPhone.setText(o.phone);
			address.setText(o.address);
			storeName.setText(o.shop.name);
			orderNo.setText(o.orderSn);
			payTime.setText(o.payTime);
			payStyle.setText(o.payName);
			mFlexBoxLayout.setTexts(goods(o));
			((OrderNOVoucherLayout) view.findViewById(R.id.linear_goods_detail)).setOrder(o);
			pay.setAmount(o.amount);
			// The shipping fee is always shown as 0.0.
			fee.setPlaceHolderText(0.0);
			returnGoodsContainer.setVisibility(o.refund == null ? View.GONE : View.VISIBLE);
			if (o.refund != null) {
				// refund.status is used as an index into R.array.refund_status.
				peroidTv.setText(view.getResources().getStringArray(R.array.refund_status)[o.refund.status]);
				// Tapping opens the refund detail and passes the refund record under
				// key_regoods_item.
				returnGoodsContainer.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), ReGoodsDetailActivity.class)
						.putExtra("key_regoods_item", o.refund)));
			}
		}

		@OnClick(R.id.rel_shop_title)
		void goToShopHome() {
			// Opens the shop's home page by its shop id, so shop must not be null.
			NavigationUtil.toShopHome(itemView.getContext(), mOrder.shop.id);
		}
	}
}
