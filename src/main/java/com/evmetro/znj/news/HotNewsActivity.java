/*
 * Shows the "news" union list in a pull-to-refresh recycler view. The first load and every pull
 * call the same load method, which stops the refresh indicator and replaces the adapter's data.
 * The left toolbar button closes the screen.
 */
package com.evmetro.znj.news;

import android.os.Bundle;
import android.view.View;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import butterknife.*;
import java.util.List;

/**
 * 热点新闻列表 (下拉刷新), 点击打开新闻详情
 */
public class HotNewsActivity extends BaseActivity<Object> {

	@BindView(R.id.toolbar) View mToolbar;
	@BindView(R.id.toolbar_title) TextView mToolTitle;
	@BindView(R.id.ptr_wrapper) PullToRefreshRecyclerView mPullToRefreshRecyclerView;
	@BindView(R.id.status_holder) View mStatusHolder;
	@BindView(R.id.toolbar_divider) View mDivider;
	@BindView(R.id.toolbar_left) ImageView mBack;
	/**
	 * The adapter is created once and reused; each load swaps its whole data set rather than
	 * appending.
	 */
	private final ZjChoiceItemAdapter mAdapter = new ZjChoiceItemAdapter(false);

	@Override
	protected void setContentView() {
		setContentView(R.layout.news_activity_hot);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolTitle.setText(R.string.news_hot);
		mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
		mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
		load();
	}

	private void load() {
		// Always requests page 0, so a refresh reloads only the first page.
		ZjV2Api.getUnionList("news", 0).subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
			@Override
			public void onNext(List<ZjChoiceItem> list) {
				// The indicator is stopped here, on success, before the new list replaces the old
				// one.
				mPullToRefreshRecyclerView.onRefreshComplete();
				mAdapter.setNewData(list);
			}
		});
	}

	@OnClick(R.id.toolbar_left)
	void back() {
		finish();
	}
}
