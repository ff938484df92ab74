/*
 * Builds a RecyclerView inside the toolbar container and loads the order by intent_key_order_id.
 * It then picks the adapter: the physical order detail when the screen was not opened after
 * payment, otherwise the coupon variant for virtual orders or the plain payment-success header.
 */
package com.evmetro.znj.mine.order.detail;

import android.support.v7.widget.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.mine.order.detail.adapter.*;
import com.evmetro.znj.util.*;

/** 实物订单详情, 或 (intent_key_pay_success) 支付成功 */
public class OrderDetailActivity extends BaseActivity {

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_toolbar_container);
		// Only the presence of the extra matters, not its value. It also picks the toolbar title.
		boolean paid = getIntent().hasExtra("intent_key_pay_success");
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(paid ? R.string.pay_success : R.string.order_detail);
		RecyclerView list = new RecyclerView(this);
		list.setLayoutManager(new LinearLayoutManager(this));
		((FrameLayout) findViewById(R.id.container)).addView(list);
		LocalLifeApi.call(LocalLifeApi.api().getOrderDetail(Constants.Url.ORDER_DETAIL, getIntent().getIntExtra("intent_key_order_id", 0)), this,
				o -> list.setAdapter(!paid ? new PhysicalOrderDetailAdapter(o) : o.virtual ? new PaySuccessCouponAdapter(o) : new PaySuccessAdapter(o)));
	}
}
