/*
 * Pull-to-refresh list for a fragment: once the view exists it creates the adapter, loads the
 * whole list, and reloads it on every pull, replacing the adapter's data each time. There is no
 * paging.
 */
package com.evmetro.znj.zjfm;

import android.os.*;
import android.view.*;
import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.common.*;
import io.reactivex.Observable;
import java.util.*;

/**
 * 下拉刷新的列表 (Fragment)
 */
public abstract class BaseZJRefreshFragment<T> extends BaseFragment<Object> {

	protected PullToRefreshRecyclerView mPullToRefreshRecyclerView;
	protected BaseQuickAdapter<T, ?> mAdapter;

	protected abstract BaseQuickAdapter<T, ?> createAdapter();

	protected abstract Observable<List<T>> loadData();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The list field must be bound before this runs, since it is used right away.
		mAdapter = createAdapter();
		mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
		// The listener ignores the refresh view and calls load(), which subclasses may also call
		// to reload.
		mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
		load();
	}

	protected void load() {
		loadData().subscribe(new SimpleDisposableObserver<List<T>>() {
			@Override
			public void onNext(List<T> list) {
				mPullToRefreshRecyclerView.onRefreshComplete();
				mAdapter.setNewData(list);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// Ends the refresh animation after the base observer has handled the error.
				mPullToRefreshRecyclerView.onRefreshComplete();
			}
		});
	}
}
