/*
 * Shows a pull-to-refresh list of home entries fetched through LocalLifeApi, each drawn with its
 * name and description. Tapping an entry opens a screen chosen by the entry's type. The list loads
 * once when the view is created and again on every pull. The cart badge is refetched on every
 * resume. Toolbar taps open the message page, search, the scanner or the cart.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.locallife.sign.*;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.search.ui.*;
import com.evmetro.znj.util.*;

/**
 * 本地生活
 */
public class LocalLifeFragment extends BaseFragment {

	@BindView(R.id.ptr_local_life)
	PullToRefreshRecyclerView mPullToRefreshRecyclerView;
	@BindView(R.id.toolbar)
	View mToolbar;
	@BindView(R.id.local_life_title)
	View mTitle;
	@BindView(R.id.search_msg)
	ImageView mSearchMsg;
	@BindView(R.id.search_msg_tips)
	BadgeView msgTips;
	@BindView(R.id.search_msg_tips_num)
	BadgeView msgTipsNum;
	@BindView(R.id.title_bottom_line)
	View mTitleBottomLine;
	@BindView(R.id.search_input_box)
	View mSearchInputBox;
	@BindView(R.id.local_life_qrcode_scan)
	ImageView qrcodeScanImage;
	@BindView(R.id.local_life_cart_container)
	FrameLayout cartBox;
	@BindView(R.id.local_life_cart)
	ImageView cart;
	@BindView(R.id.local_life_cart_num)
	BadgeView cartNum;

	/**
	 * A single adapter lives as long as the fragment. The item_goods price slot shows the entry's
	 * desc, and a null desc becomes an empty string so that null never reaches setText.
	 */
	private final BaseQuickAdapter<Entry, BaseViewHolder> mAdapter = new BaseQuickAdapter<Entry, BaseViewHolder>(R.layout.item_goods) {
		@Override
		protected void convert(BaseViewHolder helper, Entry item) {
			helper.setText(R.id.item_goods_name, item.name).setText(R.id.item_goods_price, item.desc == null ? "" : item.desc);
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_local_life;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The adapter and both listeners are attached before the first loadHome call, so the first
		// result already has a list to fill and a refresh handler exists.
		mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
		mPullToRefreshRecyclerView.setOnRefreshListener(this::loadHome);
		mAdapter.setOnItemClickListener((adapter, v, position) -> openEntry(mAdapter.getItem(position)));
		loadHome();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The count goes straight to setBadgeCount, which hides the badge at zero or below and
		// shows "99+" above 99. This call passes null as the second argument where the activities
		// pass themselves.
		LocalLifeApi.call(LocalLifeApi.api().getCartCount(Constants.Url.CART_COUNT), null, cartNum::setBadgeCount);
	}

	/** 首页: 分类, 商品, 店铺, 充值入口 */
	private void loadHome() {
		LocalLifeApi.call(LocalLifeApi.api().getEntryList(Constants.Url.LOCAL_LIFE_HOME), null, list -> {
			// The spinner is stopped only in the success callback. setNewData replaces the whole
			// list rather than appending, so each pull shows just the latest result.
			mPullToRefreshRecyclerView.setRefreshing(false);
			mAdapter.setNewData(list);
		});
	}

	/**
	 * Any type other than the four strings falls to default, where id 1 opens mobile recharge and
	 * every other id opens water recharge; for example an entry with type "recharge" and id 2 goes
	 * to water recharge. A null type throws a NullPointerException in the String switch.
	 */
	private void openEntry(Entry entry) {
		switch (entry.type) {
			case "category":
				NavigationUtil.toGoodsList(mContext, entry.name, entry.id, null, 0);
				break;
			case "goods":
				NavigationUtil.toProductDetail(mContext, entry.id);
				break;
			case "shop":
				NavigationUtil.toShopHome(mContext, entry.id);
				break;
			case "sign":
				// Starting the sign screen is handed to gotoLogin as a callback instead of being
				// started directly.
				NavigationUtil.gotoLogin(() -> startActivity(new Intent(mContext, SignHomeActivity.class)));
				break;
			default:
				if (entry.id == 1) {
					NavigationUtil.toMobileRecharge(mContext);
				} else {
					NavigationUtil.toWaterRecharge(mContext);
				}
				break;
		}
	}

	@OnClick(R.id.search_msg)
	void messageClick() {
		NavigationUtil.toHtml5(mContext, getString(R.string.user_info_msg), Constants.Host.H5_URL + "message.html");
	}

	@OnClick(R.id.search_input_box)
	void searchClick() {
		startActivity(new Intent(mContext, SearchHomeActivity.class));
	}

	@OnClick(R.id.local_life_qrcode_scan)
	void toQrCode() {
		NavigationUtil.toCapture(mContext);
	}

	@OnClick(R.id.local_life_cart_container)
	void toShoppingCart() {
		NavigationUtil.toShoppingCart(mContext);
	}
}
