/*
 * Lists goods filtered by category, shop, keyword and area, with all four sent together on each
 * load. The first three come from the intent and stay fixed, while the area changes through the
 * area tags. The area list is fetched once, and when it arrives it fills the tag row, whose
 * selection reloads the goods. Pull-to-refresh reloads with the same filters, and the search box
 * opens the search home.
 */
package com.evmetro.znj.locallife.twolevel;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.twolevel.widget.*;
import com.evmetro.znj.search.ui.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 二级商品列表: 分类 / 搜索关键字 / 店内搜索的商品, 可按区域筛选, 下拉刷新
 */
public class GoodsListActivity extends BaseActivity {

	@BindView(R.id.goods_list_back)
	ImageView backIv;
	@BindView(R.id.goods_list_edittext)
	TextView searchEditText;
	@BindView(R.id.goodlsit_sel_layout)
	GoodsListSelectLayout goodsListSelectLayout;
	@BindView(R.id.common_ad_view_layout)
	CommonAdView adView;
	@BindView(R.id.ptr_goods_list)
	PullToRefreshRecyclerView mPullToRefreshRecyclerView;
	@BindView(R.id.goodslist_jump_area_fl)
	FrameLayout jumpAreaFrame;

	private final GoodsAdapter mAdapter = new GoodsAdapter(false);
	private int mCategoryId;
	private int mShopId;
	/**
	 * Stays 0 until an area is picked; the tag row also reports its all-areas tag as 0.
	 */
	private int mAreaId;
	private String mKeyword;

	@Override
	protected void parserIntent() {
		// Missing int extras give 0 and a missing keyword gives null, and all are sent as they
		// are.
		mCategoryId = getIntent().getIntExtra("intent_key_category_id", 0);
		mShopId = getIntent().getIntExtra("intent_key_shop_id", 0);
		mKeyword = getIntent().getStringExtra("intent_key_keyword");
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_goods_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchEditText.setText(getIntent().getStringExtra("intent_key_title"));
		adView.sendAdRequest("goods_list");
		mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
		mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
		// The tags and their reload handler are set together once the area list arrives.
		LocalLifeApi.call(LocalLifeApi.api().getEntryList(Constants.Url.AREA_LIST), null,
				areas -> goodsListSelectLayout.setAreas(areas, areaId -> {
					mAreaId = areaId;
					load();
				}));
		// The first load runs right away with area 0, without waiting for the area list.
		load();
	}

	private void load() {
		LocalLifeApi.call(LocalLifeApi.api().getGoodsList(Constants.Url.GOODS_LIST, LocalLifeApi.params("categoryId", mCategoryId,
				"shopId", mShopId, "areaId", mAreaId, "keyword", mKeyword)), this, list -> {
			mPullToRefreshRecyclerView.setRefreshing(false);
			mAdapter.setNewData(list);
		});
	}

	@OnClick(R.id.goods_list_back)
	void back() {
		finish();
	}

	@OnClick(R.id.goods_list_edittext)
	void toSearch() {
		startActivity(new Intent(this, SearchHomeActivity.class));
	}

	@OnClick(R.id.goodslist_jump_area_fl)
	void jumpArea() {
		// Each tap on the frame shows the area tags if they are hidden and hides them if they are
		// shown.
		goodsListSelectLayout.setVisibility(goodsListSelectLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
