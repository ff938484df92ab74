/*
 * Shows an order's refund or return state in three buttons: the left one shows the status text,
 * the middle one cancels the request and the right one opens the refund detail screen. setRefund
 * must run first, because both click handlers read the stored refund.
 */
package com.evmetro.znj.mine.order.aftersales;

import android.content.*;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.evmetro.znj.util.Constants;

import butterknife.*;

/** 订单的退款/退货: 状态, 撤销申请 (待寄回时), 查看进度 */
public class ReturnGoodsStatusLayout extends LinearLayout {

	@BindView(R.id.item_order_left_button)
	AwesomeTextView mLeftButton;
	@BindView(R.id.item_order_middle_button)
	AwesomeTextView mMiddleButton;
	@BindView(R.id.item_order_right_button)
	AwesomeTextView mRightButton;
	private CouponRegoodsBean mRefund;

	public ReturnGoodsStatusLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.layout_return_goods_status, this);
		ButterKnife.bind(this);
	}

	public void setRefund(CouponRegoodsBean refund) {
		mRefund = refund;
		// A null refund hides the whole row.
		setVisibility(refund == null ? GONE : VISIBLE);
		if (refund != null) {
			// status is used directly as an index into R.array.refund_status, so it must fall
			// within that array.
			mLeftButton.setText(getResources().getStringArray(R.array.refund_status)[refund.status]);
			// Cancelling is offered only while the status is 1.
			mMiddleButton.setVisibility(refund.status == 1 ? VISIBLE : GONE);
		}
	}

	@OnClick(R.id.item_order_middle_button)
	void onCLickCancelReturn() {
		// Sends the refund id to the cancel endpoint. The reply goes back through setRefund, so
		// the text and buttons repaint from the returned record.
		LocalLifeApi.call(LocalLifeApi.api().applyRefund(Constants.Url.REFUND_CANCEL, LocalLifeApi.params("id", mRefund.id)), null, this::setRefund);
	}

	@OnClick(R.id.item_order_right_button)
	void onClickQueryProgress() {
		getContext().startActivity(new Intent(getContext(), ReGoodsDetailActivity.class).putExtra("key_regoods_item", mRefund));
	}
}
