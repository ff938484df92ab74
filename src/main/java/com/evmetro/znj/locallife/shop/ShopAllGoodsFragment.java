/*
 * Lists all goods of the shop shown by the host ShopHomeActivity and asks the server again
 * whenever the user pulls to refresh or picks another sort in the radio row. Each load sends the
 * shop id and the current sort and passes the whole result to the adapter. The floating button
 * scrolls the list back to the top.
 */
package com.evmetro.znj.locallife.shop;

import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 店铺全部商品: 按默认 / 销量 / 价格排序, 下拉刷新, 回到顶部
 */
public class ShopAllGoodsFragment extends BaseFragment {

	@BindView(R.id.shop_allgoods_fragment_rv)
	PullToRefreshRecyclerView ptrRecyclerView;
	@BindView(R.id.shop_radio_layout)
	ShopRadioLayout shopRadioLayout;
	@BindView(R.id.fab)
	ImageView fabButton;

	/**
	 * One adapter is kept for the fragment's life, and each load hands it the full result list.
	 */
	private final GoodsAdapter mAdapter = new GoodsAdapter(false);

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_shop_all_goods;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
		ptrRecyclerView.setOnRefreshListener(this::load);
		shopRadioLayout.setOnSortListener(sort -> load());
		load();
	}

	private void load() {
		// The shop id is read by casting the host activity, so this fragment must live inside
		// ShopHomeActivity; the sort is read from the radio row at the moment of the call.
		LocalLifeApi.call(LocalLifeApi.api().getGoodsList(Constants.Url.GOODS_LIST, LocalLifeApi.params("shopId",
				((ShopHomeActivity) getActivity()).getShopId(), "sort", shopRadioLayout.getSort())), null, list -> {
			// Clears the pull-to-refresh indicator when the list arrives, whatever started the
			// load.
			ptrRecyclerView.setRefreshing(false);
			mAdapter.setNewData(list);
		});
	}

	@OnClick(R.id.fab)
	void backTop() {
		ptrRecyclerView.getRefreshableView().scrollToPosition(0);
	}
}
