/*
 * Drives the product page's bottom bar from the Goods passed to setGoods. The collect label
 * follows the collected flag, and stock decides between the sold-out notice and the cart and buy
 * buttons. Collect toggles the favourite on the server after login and then re-renders the bar.
 * Cart and buy both open the standard panel through the host ProductDetailActivity, and service
 * opens the help panel there.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.locallife.productdetail.service.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 商品详情底栏: 客服, 收藏, 加入购物车, 立即购买; 无库存时显示已售罄
 */
public class GoodsBottombar extends LinearLayout {

	@BindView(R.id.detail_collection)
	TextImageView mCollectTextView;
	@BindView(R.id.product_detail_add_to_cart)
	TextImageView mAddShoppingCart;
	@BindView(R.id.product_detail_buy_now)
	TextImageView mBuyNow;
	@BindView(R.id.detail_goods_status)
	TextView mGoodsStatusTextView;

	/**
	 * Set by setGoods and null until the product has loaded, which the collect handler checks
	 * before doing anything.
	 */
	private Goods mGoods;

	public GoodsBottombar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_goods_bottombar, this, true);
		ButterKnife.bind(this);
	}

	public void setGoods(Goods goods) {
		mGoods = goods;
		mCollectTextView.setText(goods.collected ? R.string.goods_collected : R.string.goods_collect);
		// Zero or negative stock counts as sold out; for example, stock 0 shows the status text
		// and hides both purchase buttons.
		boolean soldOut = goods.stock <= 0;
		mGoodsStatusTextView.setVisibility(soldOut ? VISIBLE : GONE);
		mAddShoppingCart.setVisibility(soldOut ? GONE : VISIBLE);
		mBuyNow.setVisibility(soldOut ? GONE : VISIBLE);
	}

	private ProductDetailActivity activity() {
		return (ProductDetailActivity) getContext();
	}

	@OnClick(R.id.detail_collection)
	void onCollectClick() {
		if (mGoods == null) {
			return;
		}
		NavigationUtil.gotoLogin(() -> {
			// The new state is computed inside the login callback, so it flips whatever collected
			// holds once the user is logged in.
			boolean collect = !mGoods.collected;
			LocalLifeApi.call(LocalLifeApi.api().postShopAction(Constants.Url.GOODS_COLLECT,
					LocalLifeApi.params("goodsIds", mGoods.id, "collect", collect)), null, r -> {
				// The local flag changes only when the server call's result arrives, and setGoods
				// is rerun so the label matches the new flag.
				mGoods.collected = collect;
				setGoods(mGoods);
				ToastUtil.showShortToast(collect ? R.string.goods_collect_success : R.string.goods_collect_cancel);
			});
		});
	}

	@OnClick(R.id.product_detail_add_to_cart)
	void onClickShoppingCart() {
		// Adding to cart and buying now both just open the standard panel, and the panel's own
		// buttons choose the action that follows.
		activity().showStandard();
	}

	@OnClick(R.id.product_detail_buy_now)
	void onClickBuyNow() {
		activity().showStandard();
	}

	@OnClick(R.id.detail_tv_service)
	void onServiceClick() {
		activity().showPanel(new MMServiceHelpFragment());
	}
}
