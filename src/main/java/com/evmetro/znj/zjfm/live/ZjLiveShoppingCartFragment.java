/*
 * Lists the goods of one live room in a bottom dialog with pull to refresh. The live id travels in
 * the arguments set by getInstance. Each load fetches the whole list again and replaces the
 * adapter data. Tapping a product opens its link in a web page titled with the product name, and
 * an empty list shows the empty view instead of the list container.
 */
package com.evmetro.znj.zjfm.live;

import android.os.*;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.view.*;

import java.util.*;

/**
 * 直播间的商品
 */
public class ZjLiveShoppingCartFragment extends ZjRefreshBtmFixedDlg {

	View container;
	TextView goodsCount;
	private BaseQuickAdapter<ZjLiveGoodsItem, BaseViewHolder> mAdapter;

	/**
	 * Use this factory so that the live id is in the arguments that load reads.
	 */
	public static ZjLiveShoppingCartFragment getInstance(String liveId) {
		ZjLiveShoppingCartFragment fragment = new ZjLiveShoppingCartFragment();
		Bundle args = new Bundle();
		args.putString("liveId", liveId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.zjfm_dialog_live_goods;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mAdapter = new BaseQuickAdapter<ZjLiveGoodsItem, BaseViewHolder>(R.layout.zjfm_item_live_goods) {
			@Override
			protected void convert(BaseViewHolder helper, ZjLiveGoodsItem item) {
				// The price text is placed into a string resource format rather than shown raw.
				helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_price, getString(R.string.zj_price, item.getPrice()));
			}
		};
		mAdapter.setOnItemClickListener((adapter, v, position) -> {
			ZjLiveGoodsItem item = mAdapter.getItem(position);
			NavigationUtil.toHtml5(getContext(), item.getName(), item.getLinkUrl());
		});
		mPullToRefresh.getRefreshableView().setAdapter(mAdapter);
		mPullToRefresh.setOnRefreshListener(this::load);
		load();
	}

	private void load() {
		ZjV1Api.getLiveGoods(getArguments().getString("liveId")).subscribe(new SimpleDisposableObserver<List<ZjLiveGoodsItem>>() {
			@Override
			public void onNext(List<ZjLiveGoodsItem> list) {
				// The response can arrive after the view is gone; in that case nothing is touched.
				if (getView() == null) {
					return;
				}
				mPullToRefresh.setRefreshing(false);
				mAdapter.setNewData(list);
				// The count is the size of this response, so 3 items are passed as 3 into the
				// count format.
				goodsCount.setText(getString(R.string.zj_live_goods_count, list.size()));
				// The container and the empty view are opposites, so exactly one of them is
				// visible.
				container.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
				getView().findViewById(R.id.container_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
			}
		});
	}

	/** 无商品时点击重新加载 */
	public void clickListener() {
		// Reloads the full list the same way a pull does.
		load();
	}

	public void clickClose() {
		dismiss();
	}
}
