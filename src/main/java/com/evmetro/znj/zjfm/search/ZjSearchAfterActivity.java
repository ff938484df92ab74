/*
 * Shows search results for the keyword extra in three tabs, one per type in TYPES. onCreate builds
 * a RecyclerView and adapter for each type, starts its search at once, and hands the pages to a
 * ViewPager linked to the tab layout. The exit buttons report to ZjSerachActivity through the
 * result code: RESULT_OK closes the search screen too, RESULT_FIRST_USER clears its field, and a
 * plain finish keeps the keyword.
 */
package com.evmetro.znj.zjfm.search;

import android.os.*;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.cycleviewpager.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.home.adapter.*;
import com.evmetro.znj.zjfm.net_v2.*;
import com.evmetro.znj.zjfm.view.*;

import java.util.*;

import butterknife.*;

/**
 * 搜索结果: 专辑, 节目, 主播 三个标签
 */
public class ZjSearchAfterActivity extends BaseActivity {

	/**
	 * The order must match the zjh_search_tabs string array, because tab titles are paired with
	 * pages by position.
	 */
	private static final String[] TYPES = {ZjChoiceItem.TYPE_ALBUM, ZjChoiceItem.TYPE_PROGRAM, ZjChoiceItem.TYPE_ANCHOR};

	@BindView(R.id.tab)
	TabLayout mTab;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	@BindView(R.id.tv_search_content)
	TextView mSearchBg;

	@Override
	protected void setContentView() {
		setContentView(R.layout.zjfm_activity_search_after);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String keyword = getIntent().getStringExtra("keyword");
		mSearchBg.setText(keyword);
		List<View> pages = new ArrayList<>();
		for (String type : TYPES) {
			RecyclerView list = new RecyclerView(this);
			list.setLayoutManager(new LinearLayoutManager(this));
			ZjChoiceItemAdapter adapter = new ZjChoiceItemAdapter(false);
			list.setAdapter(adapter);
			pages.add(list);
			// All three searches start immediately, not when their tab is first shown.
			ZjV2Api.search(keyword, type).subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
				@Override
				public void onNext(List<ZjChoiceItem> items) {
					adapter.setNewData(items);
				}
			});
		}
		// A limit equal to the page count keeps all three lists alive while switching tabs.
		mViewPager.setOffscreenPageLimit(TYPES.length);
		mViewPager.setAdapter(new ZjViewPagerAdapter(pages, Arrays.asList(getResources().getStringArray(R.array.zjh_search_tabs))));
		mTab.setupWithViewPager(mViewPager);
	}

	/** 回到搜索页修改关键词 */
	@OnClick(R.id.tv_search_content)
	void ClickBack() {
		finish();
	}

	/** 退出搜索 */
	@OnClick(R.id.iv_back)
	void close() {
		setResult(RESULT_OK);
		finish();
	}

	/** 清空关键词, 回到搜索页 */
	@OnClick(R.id.iv_search_close)
	void searchClose() {
		setResult(RESULT_FIRST_USER);
		finish();
	}
}
