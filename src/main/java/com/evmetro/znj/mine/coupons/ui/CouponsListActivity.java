/*
 * Shows the user's own coupons. A RecyclerView is created in code, added to the container from the
 * layout, and given a CouponsAdapter once the coupon list arrives.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.os.*;
import android.support.v7.widget.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;

/**
 * 我的优惠券: 已领取的优惠券列表
 */
public class CouponsListActivity extends BaseActivity {

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_toolbar_container);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.user_info_coupon);
		RecyclerView list = new RecyclerView(this);
		list.setLayoutManager(new LinearLayoutManager(this));
		((FrameLayout) findViewById(R.id.container)).addView(list);
		// The list has no adapter until the response comes back. Rows are built with obtainable
		// false, so no obtain button appears.
		LocalLifeApi.call(LocalLifeApi.api().getCouponList(Constants.Url.COUPON_MINE, 0), this,
				coupons -> list.setAdapter(new CouponsAdapter(coupons, false)));
	}
}
