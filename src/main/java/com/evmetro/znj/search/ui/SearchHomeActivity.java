/*
 * Home search page with two modes toggled by the type label. Goods mode opens the goods list for
 * the keyword. Shop mode calls the shop search API and shows the found shop names as tags.
 * Keywords from the title bar's search key or from a history tag both go through search. search
 * rejects empty input and records the keyword in the "home" history before either mode runs.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.entity.LocalLifeBean.Shop;
import com.evmetro.znj.search.widget.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/**
 * 搜索: 按商品 (进入商品列表) 或店铺 (找到的店铺列为标签, 点击进入店铺) 搜索, 保留搜索历史
 */
public class SearchHomeActivity extends BaseActivity {

	@BindView(R.id.search_home_ll)
	LinearLayout searchContentLayout;
	@BindView(R.id.search_home_taggroup)
	TagGroup searchShopTg;
	@BindView(R.id.search_his_layout)
	SearchHistoryLayout searchHisLayout;
	@BindView(R.id.search_shop_title_layout)
	ResultHomeTitleLayout titleLayout;
	@BindView(R.id.search_hot_layout)
	LinearLayout hotLayout;
	@BindView(R.id.search_root_ll)
	LinearLayout rootLayout;

	private boolean mSearchShop;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_search_home);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchHisLayout.init("home", this::search);
		titleLayout.setOnSearchListener(this::search);
	}

	private void search(String keyword) {
		if (StringUtils.isEmpty(keyword)) {
			ToastUtil.showShortToast(R.string.search_empty);
			return;
		}
		searchHisLayout.add(keyword);
		if (!mSearchShop) {
			// The last argument is 0 here, whereas the in-shop search passes its shop id in the
			// same place.
			NavigationUtil.toGoodsList(this, keyword, 0, keyword, 0);
			return;
		}
		LocalLifeApi.call(LocalLifeApi.api().searchShop(Constants.Url.SHOP_SEARCH, keyword), this, shops -> {
			List<String> names = new ArrayList<>();
			for (Shop shop : shops) {
				names.add(shop.name);
			}
			searchShopTg.setTags(names);
			// A tapped tag is mapped back to its shop by position in names; with duplicate shop
			// names indexOf finds the first, so every such tag opens that first shop.
			searchShopTg.setOnTagClickListener(tag -> NavigationUtil.toShopHome(this, shops.get(names.indexOf(tag)).id));
			hotLayout.setVisibility(View.VISIBLE);
			// Tags are set and the area shown even for an empty result, so the toast is the only
			// sign that nothing matched.
			if (shops.isEmpty()) {
				ToastUtil.showShortToast(R.string.search_no_shop);
			}
		});
	}

	@OnClick(R.id.search_home_type_tv)
	void selectType() {
		// Switching mode hides the shop tags, which belong to the previous search.
		mSearchShop = !mSearchShop;
		titleLayout.setType(mSearchShop ? R.string.search_type_shop : R.string.search_type_goods);
		hotLayout.setVisibility(View.GONE);
	}
}
