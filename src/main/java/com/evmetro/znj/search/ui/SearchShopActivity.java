/*
 * In-shop search. The shop id comes from the intent, or 0 when the extra is missing. A keyword
 * from the edit box's editor action or from a "shop" history tag goes through search. search
 * rejects empty input, records it and opens the goods list limited to that shop.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.widget.*;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 店内搜索: 关键字在该店铺的商品中搜索 (进入商品列表), 保留搜索历史
 */
public class SearchShopActivity extends BaseActivity {

	@BindView(R.id.search_shop_ll)
	LinearLayout searchContentLayout;
	@BindView(R.id.search_his_layout)
	SearchHistoryLayout searchHisLayout;
	@BindView(R.id.search_shop_edit)
	EditText searchEditText;

	private int mShopId;

	@Override
	protected void parserIntent() {
		mShopId = getIntent().getIntExtra("intent_key_shop_id", 0);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_search_shop);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchHisLayout.init("shop", this::search);
		// Every editor action starts a search, whatever its action id, and returns true to consume
		// the event.
		searchEditText.setOnEditorActionListener((v, actionId, event) -> {
			search(searchEditText.getText().toString().trim());
			return true;
		});
	}

	private void search(String keyword) {
		if (StringUtils.isEmpty(keyword)) {
			ToastUtil.showShortToast(R.string.search_empty);
			return;
		}
		searchHisLayout.add(keyword);
		NavigationUtil.toGoodsList(this, keyword, 0, keyword, mShopId);
	}

	@OnClick(R.id.search_shop_cancel_tv)
	void cancelClick() {
		finish();
	}

	@OnClick(R.id.search_shop_del_iv)
	void deleteKeyWord() {
		searchEditText.setText("");
	}
}
