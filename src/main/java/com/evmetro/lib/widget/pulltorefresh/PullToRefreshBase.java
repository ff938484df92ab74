package com.evmetro.lib.widget.pulltorefresh;

import android.content.*;
import android.support.v4.widget.*;
import android.util.*;
import android.view.*;

/**
 * 下拉刷新: 包住一个可刷新的控件
 */
public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

	private final T mRefreshableView;
	private Mode mMode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> mListener;
	private boolean mLoadingEnd;

	/** 可用的刷新方向: 下拉 (START), 上拉加载 (END) */
	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRefreshableView = createRefreshableView(context, attrs);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setMode(Mode mode) {
		mMode = mode;
		setEnabled(mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mListener = listener;
		setOnRefreshListener(() -> listener.onPullDownToRefresh(this));
	}

	/** 滚动到底部时由子类调用: 上拉加载更多 */
	protected void onPullEnd() {
		if ((mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH) && mListener != null && !mLoadingEnd) {
			mLoadingEnd = true;
			mListener.onPullUpToRefresh(this);
		}
	}

	public void onRefreshComplete() {
		setRefreshing(false);
		mLoadingEnd = false;
	}
}
