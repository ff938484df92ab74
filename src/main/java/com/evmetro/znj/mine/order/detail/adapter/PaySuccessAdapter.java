/*
 * Shows one payment-success header row for an order: the paid amount, the recipient and the phone,
 * plus buttons to view the order or return to the main screen. All data is set in the holder's
 * constructor, so onBindViewHolder has nothing to do. PaySuccessCouponAdapter reuses header,
 * toOrder and toIndex.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.*;

/** 支付成功: 实付金额, 收货人, 电话 */
public class PaySuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	final OrderInfo mOrder;

	public PaySuccessAdapter(OrderInfo order) {
		mOrder = order;
	}

	@Override
	public int getItemCount() {
		// Always exactly one row, the header.
		return 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new HeaderViewHolder(header(parent));
	}

	static View header(ViewGroup parent) {
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_success_header, parent, false);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	void toOrder(View v) {
		// Opens the detail screen that NavigationUtil picks for this order.
		NavigationUtil.toOrderDetail(v.getContext(), mOrder);
	}

	static void toIndex(View v) {
		// FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the task
		// instead of stacking a new one.
		v.getContext().startActivity(new Intent(v.getContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	/**
	 * An inner class, not static, so its constructor can read the adapter's mOrder.
	 */
	class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.pay_success_buyer_pay_amount)
		BabushkaText mBuyerPayAmount;
		@BindView(R.id.pay_success_recipient)
		TextView mRecipient;
		@BindView(R.id.pay_success_phone)
		TextView mPhone;
		@BindView(R.id.pay_status_bg_img)
		ImageView payStatusImg;
		@BindView(R.id.pay_status)
		TextView mPayStatus;

		HeaderViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			mBuyerPayAmount.setText(view.getResources().getString(R.string.pay_success_amount, mOrder.amount));
			mRecipient.setText(mOrder.recipient);
			mPhone.setText(mOrder.phone);
		}

		@OnClick(R.id.query_order)
		void queryOrderDetail() {
			toOrder(itemView);
		}

		@OnClick(R.id.go_on)
		void goOn() {
			toIndex(itemView);
		}
	}
}
