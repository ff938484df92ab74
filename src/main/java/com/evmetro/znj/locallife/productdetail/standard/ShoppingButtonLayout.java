/*
 * Inflates a panel of buy-now, add-to-cart and out-of-stock buttons, shows either the two purchase
 * buttons or the no-stock one depending on the stock count, and forwards the two purchase clicks
 * to a listener set by the owner.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;

import butterknife.*;

/** 规格面板的按钮: 加入购物车, 立即购买; 无库存时只显示 "暂无库存" */
public class ShoppingButtonLayout extends LinearLayout {

	public interface OnShoppingListener {
		void onAddCart();

		void onBuyNow();
	}

	@BindView(R.id.btn_no_stock)
	Button mBtnNoStock;
	@BindView(R.id.btn_buy)
	Button mBtnBuy;
	@BindView(R.id.btn_add_cart)
	Button mBtnAddCart;

	private OnShoppingListener mListener;

	public ShoppingButtonLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating into this with attach set to true must come before bind, because the bound
		// buttons exist only in the inflated layout.
		LayoutInflater.from(context).inflate(R.layout.layout_shopping_button, this, true);
		ButterKnife.bind(this);
	}

	public void setOnShoppingListener(OnShoppingListener listener) {
		mListener = listener;
	}

	/**
	 * Any stock above zero shows the buy and add-cart buttons and hides the no-stock one; zero or
	 * a negative count shows only the no-stock button.
	 */
	public void setStock(int stock) {
		mBtnNoStock.setVisibility(stock > 0 ? GONE : VISIBLE);
		mBtnBuy.setVisibility(stock > 0 ? VISIBLE : GONE);
		mBtnAddCart.setVisibility(stock > 0 ? VISIBLE : GONE);
	}

	@OnClick(R.id.btn_buy)
	void onClickBuyNow() {
		// The listener is called without a check, so it has to be set before the first click.
		mListener.onBuyNow();
	}

	@OnClick(R.id.btn_add_cart)
	void onAddCartClick() {
		mListener.onAddCart();
	}
}
