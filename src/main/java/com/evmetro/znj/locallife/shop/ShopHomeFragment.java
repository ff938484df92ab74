/*
 * Shows the shop's goods sorted by sales in a plain list. The list is loaded once, when the view
 * is created, using the shop id from the host ShopHomeActivity, and a floating button scrolls it
 * back to the top.
 */
package com.evmetro.znj.locallife.shop;

import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 店铺首页标签: 店内热销商品, 回到顶部
 */
public class ShopHomeFragment extends BaseFragment {

	@BindView(R.id.shop_home_fragment_mRecyclerView)
	RecyclerView shopHomeRecyclerView;
	@BindView(R.id.fab)
	ImageView fabButton;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_shop_home;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The adapter is local; the method reference in the request keeps it, so results go
		// straight into it, and there is no refresh path.
		GoodsAdapter adapter = new GoodsAdapter(false);
		shopHomeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		shopHomeRecyclerView.setAdapter(adapter);
		// The sort is fixed to sales here, while the all-goods tab lets the user pick it.
		LocalLifeApi.call(LocalLifeApi.api().getGoodsList(Constants.Url.GOODS_LIST, LocalLifeApi.params("shopId",
				((ShopHomeActivity) getActivity()).getShopId(), "sort", "sales")), null, adapter::setNewData);
	}

	@OnClick(R.id.fab)
	void backTop() {
		shopHomeRecyclerView.scrollToPosition(0);
	}
}
