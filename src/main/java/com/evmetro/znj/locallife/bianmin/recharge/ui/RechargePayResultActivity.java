/*
 * Shows a payment result built only from intent extras: the pay type picks the toolbar title, the
 * amount fills the header, and two parallel string lists become one "title  detail" row each.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.bianmin.recharge.model.*;

import java.util.*;

/**
 * 缴费结果: 金额, 以及 bundle 给出的各项 (标题: 内容)
 */
public class RechargePayResultActivity extends BaseActivity {

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_recharge_pay_result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle params = getIntent().getExtras();
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(PayTypeEnum.valueOf(params.getInt("key_pay_type_native_int")).getTitle());
		((TextView) findViewById(R.id.pay_result_amount)).setText(getString(R.string.pay_money, params.getString("intent_key_amount")));
		// Titles and details are paired by index, so details must have at least as many entries as
		// titles; WaterRechargePayActivity sends four of each.
		ArrayList<String> titles = params.getStringArrayList("key_pay_result_title");
		ArrayList<String> details = params.getStringArrayList("key_pay_result_detail");
		LinearLayout box = findViewById(R.id.pay_result_details);
		for (int i = 0; i < titles.size(); i++) {
			// Inflated with the container as parent but not attached, so the row gets the
			// container's layout params and is added explicitly below.
			TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_pay_result, box, false);
			row.setText(titles.get(i) + "  " + details.get(i));
			box.addView(row);
		}
	}
}
