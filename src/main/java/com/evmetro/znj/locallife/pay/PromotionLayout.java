/*
 * Offers the coupons whose threshold the goods amount meets and reports the choice to
 * OrderConfirmActivity, which must be the hosting context. load fills the list asynchronously; a
 * tap opens a picker whose last entry means no coupon.
 */
package com.evmetro.znj.locallife.pay;

import android.content.*;
import android.support.v7.app.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/**
 * 优惠券: 已领取且满足金额条件的券, 点击选择或不使用
 */
public class PromotionLayout extends FrameLayout {

	@BindView(R.id.pay_coupons_container)
	RelativeLayout mCouponsLayout;
	@BindView(R.id.pay_coupons_count)
	AwesomeTextView mCouponsCount;
	@BindView(R.id.pay_coupons_amount)
	TextImageView mCouponsAmount;

	private final List<Coupon> mCoupons = new ArrayList<>();

	public PromotionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_pay_promotion, this, true);
		ButterKnife.bind(this);
	}

	public void load(double goodsAmount) {
		LocalLifeApi.call(LocalLifeApi.api().getCouponList(Constants.Url.COUPON_MINE, 0), null, list -> {
			for (Coupon c : list) {
				// e.g. with goods of 80, a coupon with condition 100 is dropped and one with
				// condition 50 is kept.
				if (c.condition <= goodsAmount) {
					mCoupons.add(c);
				}
			}
			mCouponsCount.setText(getContext().getString(R.string.pay_coupons_count, mCoupons.size()));
		});
	}

	@OnClick(R.id.pay_coupons_container)
	void onClickCoupons() {
		if (ListUtils.isEmpty(mCoupons)) {
			ToastUtil.showShortToast(R.string.pay_coupons_empty);
			return;
		}
		// One extra slot at the end holds the "none" entry, so which == size means no coupon.
		String[] names = new String[mCoupons.size() + 1];
		for (int i = 0; i < mCoupons.size(); i++) {
			names[i] = mCoupons.get(i).desc;
		}
		names[mCoupons.size()] = getContext().getString(R.string.pay_coupons_none);
		new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
			Coupon c = which < mCoupons.size() ? mCoupons.get(which) : null;
			// Shows e.g. "-¥20.00" for a coupon of 20, or the none label when none is picked; null
			// is then passed on and clears the discount.
			mCouponsAmount.setText(c == null ? names[which] : String.format(Locale.CHINA, "-¥%.2f", c.amount));
			((OrderConfirmActivity) getContext()).onCouponChosen(c);
		}).show();
	}
}
