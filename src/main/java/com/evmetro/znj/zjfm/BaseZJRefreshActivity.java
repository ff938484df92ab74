/*
 * Paged list page: subclasses supply an adapter and an Observable per page number. Pull-down
 * reloads page 1 and replaces the data; pull-up asks for the page after the last non-empty one and
 * appends. Each request is registered with addSubscribe, and after each result the empty view
 * follows the adapter's item count.
 */
package com.evmetro.znj.zjfm;

import android.os.*;
import android.support.v7.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.util.*;

import java.util.*;

import io.reactivex.Observable;

/**
 * 下拉刷新, 上拉加载下一页的列表页
 */
public abstract class BaseZJRefreshActivity<T> extends BaseZJActivity {

	protected PullToRefreshRecyclerView mPullToRefreshRecyclerView;
	protected BaseQuickAdapter<T, ?> mAdapter;
	/**
	 * Last page that returned items; an empty page leaves it as is, so after pages 1 and 2 an
	 * empty page 3 shows zj_no_more, keeps 2, and the next pull-up asks for 3 again.
	 */
	private int mPage = 1;

	protected abstract BaseQuickAdapter<T, ?> createAdapter();

	protected abstract Observable<List<T>> loadPage(int page);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The list view must already be bound when super.onCreate returns, since the next lines
		// use it.
		super.onCreate(savedInstanceState);
		mAdapter = createAdapter();
		mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
		// BOTH enables pull-down and pull-up.
		mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				load(1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				load(mPage + 1);
			}
		});
		load(1);
	}

	@Override
	protected boolean hasContent() {
		return mAdapter.getItemCount() > 0;
	}

	private void load(int page) {
		addSubscribe(loadPage(page).subscribeWith(new SimpleDisposableObserver<List<T>>() {
			@Override
			public void onNext(List<T> list) {
				// The refresh animation is stopped here on success and below on error.
				mPullToRefreshRecyclerView.onRefreshComplete();
				if (page == 1) {
					mAdapter.setNewData(list);
				} else if (list.isEmpty()) {
					ToastUtil.showShortToast(R.string.zj_no_more);
				} else {
					mAdapter.addData(list);
				}
				if (!list.isEmpty()) {
					mPage = page;
				}
				showContentOrEmptyView();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				mPullToRefreshRecyclerView.onRefreshComplete();
			}
		}));
	}
}
