/*
 * Shows one coupon's amount, use condition, category, description and expiry, plus an obtain
 * button that requests the coupon. setCoupon fills the views and keeps the Coupon object itself.
 * The click handler later posts that coupon's id and, on success, marks the same object obtained,
 * so the adapter's list item and any later rebind agree.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.*;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.entity.LocalLifeBean.Coupon;
import com.evmetro.znj.mine.coupons.SerrationView;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 一张优惠券: 面额, 使用条件, 类别, 说明, 有效期; 可领取时显示 "领取" 按钮
 */
public class CouponsItemLayout extends FrameLayout {

	@BindView(R.id.item_coupons_container)
	RelativeLayout mConatiner;
	@BindView(R.id.item_coupons_denomination)
	MoneyTextView mDenomination;
	@BindView(R.id.item_coupons_use_condition)
	PlaceHolderTextView mUseCondition;
	@BindView(R.id.item_coupons_category)
	AwesomeTextView mCouponsCategory;
	@BindView(R.id.item_coupons_desc)
	TextView mCouponsDesc;
	@BindView(R.id.item_coupons_expiry_date)
	TextImageView mExpiryDate;
	@BindView(R.id.item_coupons_checkbox)
	ImageView mCheckBox;
	@BindView(R.id.item_coupons_serration)
	SerrationView mSerrationView;
	@BindView(R.id.item_coupons_obtain)
	AwesomeTextView mObtainCouponsButton;

	/**
	 * The coupon bound last; the obtain request reads its id and writes its obtained flag.
	 */
	private Coupon mCoupon;

	public CouponsItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_coupons_item, this, true);
		ButterKnife.bind(this);
	}

	/** obtainable: 商品详情的领券列表显示领取按钮, 我的优惠券不显示 */
	public void setCoupon(Coupon coupon, boolean obtainable) {
		mCoupon = coupon;
		mDenomination.setAmount(coupon.amount);
		// The condition is cast to int, so any fraction is dropped: 99.5 shows as 99.
		mUseCondition.setPlaceHolderText((int) coupon.condition);
		mCouponsCategory.setText(coupon.category);
		mCouponsDesc.setText(coupon.desc);
		mExpiryDate.setText(getContext().getString(R.string.coupons_expiry, coupon.expiry));
		// Only the product-detail coupon list passes true here; the button is removed from layout
		// otherwise, but its text and state are still set below.
		mObtainCouponsButton.setVisibility(obtainable ? VISIBLE : GONE);
		// Button text and enabled state follow obtained: an obtained coupon shows the obtained
		// label and cannot be tapped again.
		showObtained(coupon.obtained);
	}

	private void showObtained(boolean obtained) {
		mObtainCouponsButton.setText(obtained ? R.string.coupons_obtained : R.string.coupons_obtain);
		mObtainCouponsButton.setEnabled(!obtained);
	}

	@OnClick(R.id.item_coupons_obtain)
	void obtainCoupons() {
		// The obtain request, carrying this coupon's id as couponId, is handed to
		// NavigationUtil.gotoLogin as a callback rather than sent directly.
		NavigationUtil.gotoLogin(() -> LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.COUPON_OBTAIN,
				LocalLifeApi.params("couponId", mCoupon.id)), null, r -> {
			// Writing into the shared Coupon keeps the obtained state when the adapter rebinds
			// this row.
			mCoupon.obtained = true;
			showObtained(true);
			ToastUtil.showShortToast(R.string.coupons_obtain_success);
		}));
	}
}
