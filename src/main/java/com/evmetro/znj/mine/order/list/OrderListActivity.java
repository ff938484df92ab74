/*
 * Shows the orders whose status matches the intent's status extra, under a title taken from the
 * intent's title resource. The RecyclerView is built in code and placed in the shared toolbar
 * container layout. Each onResume requests the list again and sets a new adapter, so changes made
 * on a detail or refund screen appear when the user returns. Each row fills its title, status
 * label, action button and refund area from one OrderInfo, and tapping a row opens that order's
 * detail.
 */
package com.evmetro.znj.mine.order.list;

import android.support.v7.widget.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.mine.order.aftersales.*;
import com.evmetro.znj.util.*;

/** 我的订单: 按状态 (intent_key_status) 筛选的订单, 点一行看详情 */
public class OrderListActivity extends BaseActivity {

	private RecyclerView mList;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_toolbar_container);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(getIntent().getIntExtra("intent_key_title", 0));
		mList = new RecyclerView(this);
		mList.setLayoutManager(new LinearLayoutManager(this));
		((FrameLayout) findViewById(R.id.container)).addView(mList);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The callback receives the fetched list, and both the adapter and the click handler read
		// from that same list, so positions always match the rows shown.
		LocalLifeApi.call(LocalLifeApi.api().getOrderList(Constants.Url.ORDER_LIST, getIntent().getStringExtra("intent_key_status")), this, orders -> {
			BaseQuickAdapter<OrderInfo, BaseViewHolder> adapter = new BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_order, orders) {
				@Override
				protected void convert(BaseViewHolder helper, OrderInfo item) {
					helper.setText(R.id.item_order_title, getString(R.string.order_item_title, item.shop.name, item.orderSn, item.amount));
					((OrderStatusLabelView) helper.getView(R.id.item_order_label)).setStatus(item.status);
					((OrderStatusLayout) helper.getView(R.id.item_order_action)).setOrder(item);
					((ReturnGoodsStatusLayout) helper.getView(R.id.item_order_refund)).setRefund(item.refund);
				}
			};
			adapter.setOnItemClickListener((a, view, position) -> NavigationUtil.toOrderDetail(this, orders.get(position)));
			mList.setAdapter(adapter);
		});
	}
}
