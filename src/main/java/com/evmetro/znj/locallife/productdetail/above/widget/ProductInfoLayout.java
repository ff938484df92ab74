/*
 * Fills the product information block from a Goods in setGoods and wires its actions. Free
 * shipping replaces the freight fee when freight is zero or less, and the coupon row is hidden
 * when there are no coupons. Each refund notice shows only when its own text appears among the
 * goods labels. Clicks open the share dialog, open the coupon or standard panel of the host
 * ProductDetailActivity, toggle the purchase notes, or list the goods' zone. setSelected lets the
 * standard panel report what was added.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.view.*;
import com.evmetro.lib.widget.label.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.locallife.productdetail.*;
import com.evmetro.znj.locallife.productdetail.coupons.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 商品基本信息: 名称, 价格, 运费, 库存, 优惠券, 标签, 已选规格, 购买须知, 所属专区
 */
public class ProductInfoLayout extends LinearLayout {

	@BindView(R.id.product_detail_name)
	BabushkaText mProductName;
	@BindView(R.id.product_detail_share)
	TextImageView mShare;
	@BindView(R.id.product_detail_desc)
	TextView mProductDesc;
	@BindView(R.id.product_detail_price_container)
	LinearLayout mPriceContainer;
	@BindView(R.id.product_detail_market_price)
	MoneyTextView mMarketPrice;
	@BindView(R.id.product_detail_original_price)
	StrikeThruTextView mOriginalPrice;
	@BindView(R.id.product_detail_freight_fee_container)
	RelativeLayout mFreightFeeContainer;
	@BindView(R.id.product_detail_freight_fee)
	PlaceHolderTextView mFreightFee;
	@BindView(R.id.product_detail_free_shipping)
	PlaceHolderTextView mFreeShipping;
	@BindView(R.id.product_detail_physical_stock)
	PlaceHolderTextView mPhysicalStock;
	@BindView(R.id.product_detail_virtual_stock)
	PlaceHolderTextView mVirtualStock;
	@BindView(R.id.product_detail_coupons)
	TextImageView mCoupons;
	@BindView(R.id.product_detail_coupons_layout)
	RelativeLayout mCouponsContainer;
	@BindView(R.id.product_detail_label_layout)
	LabelLayout mLabelLayout;
	@BindView(R.id.product_detail_label_container)
	LinearLayout mLabelContainer;
	@BindView(R.id.product_detail_selected_count)
	TextImageView mSelectCountTextView;
	@BindView(R.id.product_detail_purchase_info)
	TextImageView mPurchaseInstructionTextView;
	@BindView(R.id.product_detail_purchase_container)
	LinearLayout mPurchaseInstructionContainer;
	@BindView(R.id.product_detail_can_refund)
	TextImageView mCanRefundTextView;
	@BindView(R.id.product_detail_can_expired_refund)
	TextImageView mExpiredCanRefundTextView;
	@BindView(R.id.product_detail_can_expired_auto_refund)
	TextImageView mExpiredCanAutoRefundTextView;
	@BindView(R.id.product_detail_selected_label)
	TextView mSelectedTextView;
	@BindView(R.id.product_detail_secondary_zone_name)
	TextView mSecondaryZoneName;
	@BindView(R.id.product_detail_secondary_zone_more)
	TextView mMoreSecondaryZone;

	/**
	 * Stored by setGoods; the share and zone handlers check it for null because they can be
	 * clicked before the goods load.
	 */
	private Goods mGoods;

	public ProductInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.layout_product_info, this, true);
		ButterKnife.bind(this);
	}

	public void setGoods(Goods goods) {
		mGoods = goods;
		mProductName.setText(goods.name);
		mProductDesc.setText(goods.desc);
		mMarketPrice.setAmount(goods.price);
		mOriginalPrice.setAmount(goods.originalPrice);
		// Freight fills a placeholder, and its visibility pairs with free shipping: freight 0
		// hides the fee and shows the free shipping text, while freight 5 does the reverse.
		mFreightFee.setPlaceHolderText(goods.freight);
		mFreightFee.setVisibility(goods.freight > 0 ? VISIBLE : GONE);
		mFreeShipping.setVisibility(goods.freight > 0 ? GONE : VISIBLE);
		mPhysicalStock.setPlaceHolderText(goods.stock);
		mCoupons.setText(getContext().getString(R.string.goods_coupons, goods.couponCount));
		// The coupon text is always set, but the row that opens the coupon panel shows only when
		// couponCount is above zero.
		mCouponsContainer.setVisibility(goods.couponCount > 0 ? VISIBLE : GONE);
		mLabelLayout.setLabels(goods.labels);
		// Each refund notice compares its own displayed text with the labels, so the layout's text
		// for these views must match the label strings exactly.
		show(mCanRefundTextView, goods);
		show(mExpiredCanRefundTextView, goods);
		show(mExpiredCanAutoRefundTextView, goods);
		((TextView) mPurchaseInstructionContainer.getChildAt(0)).setText(goods.purchaseInfo);
		mSecondaryZoneName.setText(goods.zoneName);
	}

	/** 退款说明: 商品标签中有该项才显示 */
	private void show(TextView view, Goods goods) {
		view.setVisibility(goods.labels.contains(view.getText().toString()) ? VISIBLE : GONE);
	}

	/** 规格面板选定后显示 "已选: 规格 x 数量" */
	public void setSelected(String standard, int count) {
		// Called by the standard panel after a successful add to cart, with the standard name,
		// which is empty when the goods has no standard, and the count that was sent.
		mSelectedTextView.setText(getContext().getString(R.string.goods_selected, standard, count));
	}

	@OnClick(R.id.product_detail_share)
	void onShareClick() {
		if (mGoods != null) {
			// The share link appends the goods id to the H5 page; for example, id 12 gives
			// goods.html?id=12 under the H5 host.
			ShareUtil.getInstance().showShareDialog(getContext(), mGoods.name, mGoods.desc,
					Constants.Host.H5_URL + "goods.html?id=" + mGoods.id, mGoods.imgUrl);
		}
	}

	@OnClick(R.id.product_detail_coupons_layout)
	void onCouponsClick() {
		((ProductDetailActivity) getContext()).showPanel(new ObtainCouponsListFragment());
	}

	@OnClick(R.id.product_detail_selected_count)
	void onClickStandard() {
		((ProductDetailActivity) getContext()).showStandard();
	}

	@OnClick(R.id.product_detail_purchase_info)
	void onPurchaseInstructionClick() {
		View v = mPurchaseInstructionContainer;
		// Flips the notes container, so each click alternates between showing and hiding the
		// notes.
		v.setVisibility(v.getVisibility() == VISIBLE ? GONE : VISIBLE);
	}

	@OnClick(R.id.product_detail_secondary_zone_more)
	void onMoreSecondaryZoneClick() {
		if (mGoods != null) {
			// Opens the goods list for the zone named on this goods, by its name and id.
			NavigationUtil.toGoodsList(getContext(), mGoods.zoneName, mGoods.zoneId, null, 0);
		}
	}
}
