/*
 * Confirms that a refund or return request was made. It fills every field from the
 * CouponRegoodsBean in the key_regoods_item extra, then offers two ways out: the refund order
 * list, or the main screen.
 */
package com.evmetro.znj.mine.returngoods;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.*;

/** 退款/退货申请已提交: 商品, 金额, 手机号, 件数, 时间, 原支付方式 */
public class ReGoodsSuccessActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar actionbar;
	@BindView(R.id.regoods_success_img)
	SimpleDraweeView headerImg;
	@BindView(R.id.regoods_success_name_tv)
	TextView shopName;
	@BindView(R.id.regoods_success_price)
	TextView priceTv;
	@BindView(R.id.regoods_success_phone_tv)
	TextView phoneTv;
	@BindView(R.id.regoods_success_num_tv)
	TextView numTv;
	@BindView(R.id.regoods_success_time_tv)
	TextView timeTv;
	@BindView(R.id.rw_pay_result_paytype_tv)
	TextView payTypeTv;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_regoods_success);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ReGoodsUnsendActivity puts the bean under this key; if it is missing, the lines below
		// throw on null.
		CouponRegoodsBean bean = getIntent().getParcelableExtra("key_regoods_item");
		actionbar.setTitle(R.string.regoods_success);
		shopName.setText(bean.productName);
		priceTv.setText(getString(R.string.pay_success_amount, bean.refundAmount));
		phoneTv.setText(bean.phone);
		numTv.setText(String.valueOf(bean.num));
		timeTv.setText(bean.time);
		payTypeTv.setText(bean.payType);
	}

	@OnClick(R.id.look_order_tv)
	void lookOrder() {
		// Opens the order list with the "refund" status and its title, then closes this screen so
		// Back does not return to it.
		NavigationUtil.toOrderList(this, R.string.user_info_refund, "refund");
		finish();
	}

	@OnClick(R.id.back_index_tv)
	void backIndex() {
		// With CLEAR_TOP, if a MainActivity is already in the task, every activity above it, this
		// one included, is closed.
		startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
