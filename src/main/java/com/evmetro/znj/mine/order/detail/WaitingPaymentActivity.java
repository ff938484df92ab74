/*
 * Shows an unpaid order as text rows and lets the user pay it from the account balance. The detail
 * load fills mOrder, which both buttons need. Continue asks for the payment password, sends the
 * order id with the hashed password, then opens the order detail and closes this screen.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/** 待付款的订单: 商品与金额, 继续支付 (余额, 支付密码), 查看订单 */
public class WaitingPaymentActivity extends BaseWithDialogActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.wait_pay_container)
	LinearLayout mContainer;
	private OrderInfo mOrder;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_waiting_payment);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.wait_pay_title);
		LocalLifeApi.call(LocalLifeApi.api().getOrderDetail(Constants.Url.ORDER_DETAIL, getIntent().getIntExtra("intent_key_order_id", 0)), this, o -> {
			mOrder = o;
			// Reuses the goods lines of PhysicalOrderDetailAdapter, one row per item.
			List<String> rows = PhysicalOrderDetailAdapter.goods(o);
			// Appends the order total after the goods rows.
			rows.add(getString(R.string.pay_success_amount, o.amount));
			for (String row : rows) {
				TextView text = new TextView(this);
				text.setText(row);
				mContainer.addView(text);
			}
		});
	}

	@OnClick(R.id.wait_pay_continue)
	void onContinueBuy() {
		// Formats the amount for the password prompt with two decimals, so 12.5 becomes 12.50.
		inputPayPwd(String.format(Locale.CHINA, "%.2f", mOrder.amount), pwd -> LocalLifeApi.call(LocalLifeApi.api()
				.payByBalance(Constants.Url.ORDER_PAY_BY_BALANCE, mOrder.orderId, Tool.md5(pwd)), this, info -> {
			ToastUtil.showShortToast(R.string.pay_success);
			NavigationUtil.toOrderDetail(this, mOrder);
			finish();
		}));
	}

	@OnClick(R.id.wait_pay_query_order)
	void onQueryOrder() {
		NavigationUtil.toOrderDetail(this, mOrder);
	}
}
