/*
 * Loads the product's details from the server using the goods id held by ProductDetailActivity and
 * fills the upper page sections from them. load runs once when the view is created and again on
 * each pull to refresh. Its result stops the refresh spinner, renders the sections and hands the
 * goods to the activity, whose bottom bar and panels then read them.
 */
package com.evmetro.znj.locallife.productdetail.above;

import android.os.*;
import android.view.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.locallife.productdetail.*;
import com.evmetro.znj.locallife.productdetail.above.widget.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 商品详情的上半部分: 抢购, 基本信息, 评价, 讨论, 店铺; 下拉重新加载
 */
public class ProductDetailAboveFragment extends BaseFragment {

	@BindView(R.id.product_detail_ptr_scroll_view)
	PullToRefreshScrollView mPullToScrollView;
	@BindView(R.id.product_detail_sliding_layout)
	SlidingLayout mSlidingLayout;
	@BindView(R.id.product_detail_snap_up_layout)
	SnapUpLayout mSnapUpLayout;
	@BindView(R.id.product_detail_basic_layout)
	ProductInfoLayout mProductLayout;
	@BindView(R.id.evaluate_container)
	CommentLayout mCommentContainer;
	@BindView(R.id.goods_detail_discuss_layout)
	DiscussLayout mDiscussContainer;
	@BindView(R.id.product_detail_store_layout)
	StoreLayout mStoreLayout;
	@BindView(R.id.product_detail_merchant_layout)
	MerchantLayout mMerchantLayout;
	@BindView(R.id.view_divider)
	View mDivider;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_product_detail_above;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Pull to refresh reuses the same load, so each refresh re-renders every section and
		// notifies the activity again.
		mPullToScrollView.setOnRefreshListener(this::load);
		load();
	}

	private void load() {
		ProductDetailActivity activity = (ProductDetailActivity) getActivity();
		LocalLifeApi.call(LocalLifeApi.api().getGoodsDetail(Constants.Url.GOODS_DETAIL, activity.getGoodsId()), this, goods -> {
			// The spinner is stopped only inside the result callback, so it keeps spinning until a
			// result arrives.
			mPullToScrollView.setRefreshing(false);
			show(goods);
			// The activity learns of the goods after the sections are drawn, and getGoods returns
			// them from then on.
			activity.onGoodsLoaded(goods);
		});
	}

	private void show(Goods goods) {
		// The snap-up section is hidden for goods without snap-up data. Its setGoods is called
		// only when that data exists, because SnapUpLayout reads the snapUp fields directly.
		mSnapUpLayout.setVisibility(goods.snapUp == null ? View.GONE : View.VISIBLE);
		if (goods.snapUp != null) {
			mSnapUpLayout.setGoods(goods);
		}
		mProductLayout.setGoods(goods);
		mCommentContainer.setGoods(goods);
		mDiscussContainer.setGoods(goods);
		mStoreLayout.setShop(goods.shop);
		mMerchantLayout.setShop(goods.shop);
	}

	@OnClick(R.id.store_jump)
	void onJumpStoreClick() {
		// Reads the goods from the activity rather than from the callback, so the jump does
		// nothing until the first load has finished.
		Goods goods = ((ProductDetailActivity) getActivity()).getGoods();
		if (goods != null) {
			NavigationUtil.toShopHome(mContext, goods.shopId);
		}
	}
}
