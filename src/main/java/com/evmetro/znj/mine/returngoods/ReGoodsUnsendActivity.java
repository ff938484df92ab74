/*
 * Refund request for an order item that has not been sent yet. It shows the item and the stored
 * nickname and phone, lets the user pick a reason, and asks for a refund of the item's whole
 * quantity with type "unsend" through ReturnGoodsPresenter. On success, the presenter calls
 * returnGoodsSuccess, which opens ReGoodsSuccessActivity with the result and closes this screen.
 */
package com.evmetro.znj.mine.returngoods;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.returngoods.bean.*;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/** 未发货订单退款: 选原因后全部退款 */
public class ReGoodsUnsendActivity extends BaseActivity implements ReturnGoodsContract.View {

	@BindView(R.id.toolbar)
	ToolbarActionbar actionbar;
	@BindView(R.id.submit_tv_button)
	TextView submitButton;
	@BindView(R.id.returngoods_sel_tv)
	TextView unsendReasonTv;
	@BindView(R.id.tv_goods_name)
	TextView unsendgoodsName;
	@BindView(R.id.unsend_contacts_tv)
	TextView unsendContactsTv;
	@BindView(R.id.unsend_phone_tv)
	TextView unsendPhoneTv;
	@BindView(R.id.shop_draweeview_pic)
	SimpleDraweeView goodsImg;
	private OrderItem mItem;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_regoods_unsend);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// OrderStatusLayout passes the order's first item under this key.
		mItem = getIntent().getParcelableExtra("intent_key_order_item");
		actionbar.setTitle(R.string.regoods_title);
		unsendgoodsName.setText(mItem.getProductName() + " x" + mItem.getNum());
		unsendContactsTv.setText(SharedPreferenceManager.instance().getNickname());
		unsendPhoneTv.setText(SharedPreferenceManager.instance().getPhone());
	}

	@OnClick(R.id.returngoods_sel_tv)
	void showUnsendReasonDialog() {
		// Uses the same reason chooser as RegoodsAccountLayout, which writes the chosen text into
		// this view.
		RegoodsAccountLayout.chooseReason(unsendReasonTv);
	}

	@OnClick(R.id.submit_tv_button)
	void submit() {
		String reason = unsendReasonTv.getText().toString();
		// An empty text means no reason was picked yet, so nothing is sent.
		if (reason.isEmpty()) {
			ToastUtil.showShortToast(R.string.toast_select_returngoods_reason);
			return;
		}
		RegoodsInfoBean bean = new RegoodsInfoBean();
		bean.setOrderItemId(mItem.getOrderItemId() + "");
		bean.setReasonSended(reason);
		// The full quantity is refunded; this screen has no count selector.
		bean.setNum(mItem.getNum());
		// A new presenter for each submit; it holds only this view.
		new ReturnGoodsPresenter(this).applyReGoods(bean, "unsend");
	}

	@Override
	public void returnGoodsSuccess(CouponRegoodsBean bean) {
		startActivity(new Intent(this, ReGoodsSuccessActivity.class).putExtra("key_regoods_item", bean));
		finish();
	}
}
