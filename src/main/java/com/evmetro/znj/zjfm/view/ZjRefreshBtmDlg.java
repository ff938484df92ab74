/*
 * A bottom-anchored dialog with no title around a pull-to-refresh list; subclasses supply the
 * layout and the loading, and may change the height. When the view is created, the list is bound,
 * given the refresh hook and loaded once; the binding is released when the view is destroyed.
 */
package com.evmetro.znj.zjfm.view;

import android.app.*;
import android.os.*;
import android.support.annotation.*;
import android.support.v4.app.DialogFragment;
import android.view.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;

import butterknife.*;

/**
 * 底部弹出的列表对话框, 可下拉刷新; 高度随内容
 */
public abstract class ZjRefreshBtmDlg extends DialogFragment {

	@BindView(R.id.pull_to_recycler_view)
	protected PullToRefreshRecyclerView mPullToRefresh;
	private Unbinder mUnbinder;

	protected abstract int getLayoutId();

	/** 加载 (或下拉刷新) 列表 */
	protected void onRefresh() {
		// The default only stops the spinner; an override that does not call it leaves stopping
		// the spinner to its own code.
		mPullToRefresh.setRefreshing(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		mUnbinder = ButterKnife.bind(this, view);
		// Binding has to come first, because both the listener and the first load use
		// mPullToRefresh.
		mPullToRefresh.setOnRefreshListener(this::onRefresh);
		onRefresh();
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		window.setGravity(Gravity.BOTTOM);
		// The window is sized each time the dialog starts: full width, with the height taken from
		// getHeight.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight());
	}

	/** 对话框高度 */
	protected int getHeight() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Override
	public void onDestroyView() {
		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
		super.onDestroyView();
	}
}
