/*
 * Bottom bar showing the payable amount and forwarding the submit click to
 * OrderConfirmActivity.submit, so it only works inside that activity.
 */
package com.evmetro.znj.locallife.pay;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.view.*;
import com.evmetro.znj.R;

import butterknife.*;

/**
 * 提交栏: 实付金额与提交订单
 */
public class SubmitLayout extends LinearLayout {

	@BindView(R.id.pay_real_amount)
	MoneyTextView mRealAmount;
	@BindView(R.id.pay_submit)
	Button mSubmit;

	public SubmitLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_pay_submit, this, true);
		ButterKnife.bind(this);
	}

	public void setAmount(double amount) {
		// Receives goods amount minus coupon from onCouponChosen.
		mRealAmount.setAmount(amount);
	}

	@OnClick(R.id.pay_submit)
	void onSubmit() {
		((OrderConfirmActivity) getContext()).submit();
	}
}
