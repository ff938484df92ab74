/*
 * Shows the user's cart as one flat list of items from all shops, reloading it on every resume and
 * on pull-to-refresh. Tapping an item toggles it in a selection set, and after each change showSum
 * recomputes the total, the select-all box and the pay button count, then redraws the rows. Paying
 * rebuilds per-shop orders holding only the selected items and passes them, with the cart's sign,
 * to order confirmation. Every reload clears the selection.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.os.*;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.shoppingcart.widget.*;
import com.evmetro.znj.mine.order.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/**
 * 购物车: 选择单个或全部商品, 合计随选择变化, 结算时按店铺分组进入确认订单
 */
public class ShoppingCartActivity extends BaseActivity {

	/** 购物车: 签名与按店铺分组的商品 */
	public static class Cart {
		/**
		 * Passed unchanged to order confirmation.
		 */
		String sign;
		/**
		 * Each OrderInfo holds one shop's items; the list view flattens them and payIt regroups
		 * them.
		 */
		List<OrderInfo> shops;
	}

	@BindView(R.id.shopping_cart_recycler)
	PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
	@BindView(R.id.shopping_cart_select_all_chk)
	RoundCheckBox mSelectAllChk;
	@BindView(R.id.shopping_cart_pay_it)
	TextView mPayIt;
	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.shopping_cart_bottom_box)
	View mBottomBox;
	@BindView(R.id.shopping_cart_sum)
	TextView mSum;
	@BindView(R.id.shopping_cart_sum_tv)
	TextView mSumTv;
	@BindView(R.id.shopping_cart_rmb)
	TextView rmb;

	private Cart mCart;
	/**
	 * Items selected from the latest load; membership decides each row's check box, the total and
	 * what is paid for.
	 */
	private final Set<OrderItem> mSelected = new HashSet<>();
	private final BaseQuickAdapter<OrderItem, BaseViewHolder> mAdapter = new BaseQuickAdapter<OrderItem, BaseViewHolder>(R.layout.item_goods) {
		@Override
		protected void convert(BaseViewHolder helper, OrderItem item) {
			// The row price is unit price times quantity; for example, 12.5 x 3 shows ¥37.50.
			helper.setText(R.id.item_goods_name, item.getProductName() + " x" + item.getNum())
					.setText(R.id.item_goods_price, String.format(Locale.CHINA, "¥%.2f", item.getPrice() * item.getNum()));
			CheckBox check = helper.getView(R.id.item_goods_check);
			check.setVisibility(View.VISIBLE);
			// The box only mirrors mSelected, and taps are handled by the item click listener, so
			// the box must not toggle itself.
			check.setClickable(false);
			check.setChecked(mSelected.contains(item));
		}
	};

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_shopping_cart);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.shopping_cart);
		mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
		mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
		mAdapter.setOnItemClickListener((adapter, v, position) -> {
			OrderItem item = mAdapter.getItem(position);
			// remove returns false when the item was not selected, and then it is added, so each
			// tap toggles the item.
			if (!mSelected.remove(item)) {
				mSelected.add(item);
			}
			showSum();
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		load();
	}

	private void load() {
		LocalLifeApi.call(LocalLifeApi.api().getCart(Constants.Url.CART_LIST), this, cart -> {
			mPullToRefreshRecyclerView.setRefreshing(false);
			mCart = cart;
			// Any earlier selection is dropped on each load, so a pull-to-refresh or a return to
			// this screen deselects everything.
			mSelected.clear();
			List<OrderItem> items = new ArrayList<>();
			for (OrderInfo info : cart.shops) {
				items.addAll(info.getOrderItemList());
			}
			mAdapter.setNewData(items);
			// With no items, the bottom bar holding the total and the pay button is hidden.
			mBottomBox.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
			showSum();
		});
	}

	private void showSum() {
		double sum = 0;
		for (OrderItem item : mSelected) {
			sum += item.getPrice() * item.getNum();
		}
		mSum.setText(String.format(Locale.CHINA, "%.2f", sum));
		// Checked only when every listed item is selected and the list is not empty, so an empty
		// cart never shows select-all as checked.
		mSelectAllChk.setChecked(!mSelected.isEmpty() && mSelected.size() == mAdapter.getItemCount());
		mPayIt.setText(getString(R.string.shopping_cart_pay, mSelected.size()));
		// Redraws every row so its check box follows mSelected.
		mAdapter.notifyDataSetChanged();
	}

	@OnClick(R.id.shopping_cart_select_all_tv)
	void doToggleAllSelectButton() {
		// Works from the box's current state: if it is checked, everything is cleared; otherwise
		// everything is selected. showSum then sets the box to match.
		if (mSelectAllChk.isChecked()) {
			mSelected.clear();
		} else {
			mSelected.addAll(mAdapter.getData());
		}
		showSum();
	}

	@OnClick(R.id.shopping_cart_pay_it)
	void payIt() {
		if (mSelected.isEmpty()) {
			ToastUtil.showShortToast(R.string.shopping_cart_select_goods);
			return;
		}
		List<OrderInfo> orders = new ArrayList<>();
		for (OrderInfo info : mCart.shops) {
			// Copies each shop's items and keeps only the selected ones; shops with nothing
			// selected are left out. For example, two shops with picks only in the first give one
			// order.
			List<OrderItem> items = new ArrayList<>(info.getOrderItemList());
			items.retainAll(mSelected);
			if (!items.isEmpty()) {
				orders.add(new OrderInfo(info.getShopId(), info.getShopName(), items));
			}
		}
		NavigationUtil.toOrderConfirm(this, orders, 2, mCart.sign);
	}
}
