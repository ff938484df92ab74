/*
 * Return request for one order item. Items with coupon codes are handed to a VirtualFragment that
 * takes the place of the physical form, and submit is passed on to it. Other items get a count
 * selector capped at the quantity not yet refunded, a refund amount for that quantity, a reason
 * and an explanation. These are sent with type "return" through ReturnGoodsPresenter, and on
 * success the result bundle is passed to NavigationUtil.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.returngoods.bean.*;
import com.evmetro.znj.mine.returngoods.widget.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/** 申请退货 (件数, 原因, 说明), 消费码商品交给 VirtualFragment */
public class ReturnGoodsActivity extends BaseActivity implements ReturnGoodsContract.View {

	@BindView(R.id.toolbar)
	ToolbarActionbar actionbar;
	@BindView(R.id.returngoods_sended)
	LinearLayout returngoods_sended_ll;
	@BindView(R.id.submit_tv_button)
	TextView submitButton;
	@BindView(R.id.sended_goods_img)
	SimpleDraweeView goodsImg;
	@BindView(R.id.sended_goods_name)
	TextView goodsName;
	@BindView(R.id.sended_goods_num)
	TextView goodsNum;
	@BindView(R.id.sended_goods_price)
	TextView goodsPrice;
	private OrderItem mItem;
	/**
	 * Set only for items with coupon codes; submit uses it to choose between the two paths.
	 */
	private VirtualFragment mVirtual;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_return_goods);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mItem = getIntent().getParcelableExtra("intent_key_order_item");
		actionbar.setTitle(R.string.regoods_title);
		goodsName.setText(mItem.getProductName());
		goodsNum.setText("x" + mItem.getNum());
		goodsPrice.setText(getString(R.string.pay_success_amount, mItem.getPrice()));
		// The physical form is removed and the fragment is added. commitNow attaches it at once,
		// and the early return skips the count and amount setup.
		if (!mItem.getGoodsCardList().isEmpty()) {
			returngoods_sended_ll.removeAllViews();
			mVirtual = VirtualFragment.newInstance(mItem);
			getSupportFragmentManager().beginTransaction().add(R.id.returngoods_sended, mVirtual).commitNow();
			return;
		}
		// Quantity left to return is the quantity bought minus each earlier refund. For example, 5
		// bought with refunds of 1 and 2 leaves 2, and the amount shown is the price times 2,
		// whatever count is then picked.
		int left = mItem.getNum();
		for (OrderItem refund : mItem.getGdmmOrderRefundList()) {
			left -= refund.getNum();
		}
		((RegoodsAddnumLayout) findViewById(R.id.regoods_addnum)).setMax(left);
		((RegoodsAccountLayout) findViewById(R.id.returngoods_account_container)).setAmount(mItem.getPrice() * left);
	}

	@OnClick(R.id.submit_tv_button)
	void submit() {
		if (mVirtual != null) {
			mVirtual.sendRequest();
			return;
		}
		String reason = ((RegoodsAccountLayout) findViewById(R.id.returngoods_account_container)).getReason();
		// The reason view still showing the returngoods_reason_sel text means no reason was
		// picked.
		if (reason.equals(getString(R.string.returngoods_reason_sel))) {
			ToastUtil.showShortToast(R.string.toast_select_returngoods_reason);
			return;
		}
		RegoodsInfoBean bean = new RegoodsInfoBean();
		bean.setOrderItemId(mItem.getOrderItemId() + "");
		bean.setReasonSended(reason);
		bean.setExplain(((RegoodsExplainLayout) findViewById(R.id.explain_layout_ll)).getExplain());
		// The count comes from the selector, so it lies between 1 and the cap set in onCreate.
		bean.setNum(((RegoodsAddnumLayout) findViewById(R.id.regoods_addnum)).getNum());
		new ReturnGoodsPresenter(this).applyReGoods(bean, "return");
	}

	@Override
	public void returnGoodsSuccess(CouponRegoodsBean reGoodsResultBean) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("key_regoods_item", reGoodsResultBean);
		NavigationUtil.toReturnGoodsSuccess(this, bundle);
		finish();
	}

	@OnClick(R.id.regoods_order_ll)
	void toGoodsDetail() {
		NavigationUtil.toProductDetail(this, mItem.getProductId());
	}
}
