/*
 * Lists coupons one row per item from item_coupons, whose root must be a CouponsItemLayout because
 * convert casts itemView to it. The obtainable flag given at construction applies to every row.
 */
package com.evmetro.znj.mine.coupons.ui;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;

import java.util.*;

/** 优惠券列表: 每行一个 CouponsItemLayout */
public class CouponsAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

	private final boolean mObtainable;

	public CouponsAdapter(List<Coupon> coupons, boolean obtainable) {
		super(R.layout.item_coupons, coupons);
		mObtainable = obtainable;
	}

	@Override
	protected void convert(BaseViewHolder helper, Coupon item) {
		((CouponsItemLayout) helper.itemView).setCoupon(item, mObtainable);
	}
}
