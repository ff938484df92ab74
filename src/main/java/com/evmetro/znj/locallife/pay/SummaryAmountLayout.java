/*
 * Shows goods amount and discount through the pay_summary format string, refreshed by
 * OrderConfirmActivity whenever the coupon changes.
 */
package com.evmetro.znj.locallife.pay;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

import com.evmetro.znj.R;

/**
 * 金额汇总: 商品金额与优惠
 */
public class SummaryAmountLayout extends AppCompatTextView {

	public SummaryAmountLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAmount(double goodsAmount, double discount) {
		setText(getContext().getString(R.string.pay_summary, goodsAmount, discount));
	}
}
