/*
 * Binds pull_to_recycler_view from a given root view into BaseZJRefreshFragment's list field and
 * sets it back to null on unbind; unbinding twice throws IllegalStateException.
 */
package com.evmetro.znj.zjfm;

import android.view.*;

import butterknife.*;
import butterknife.internal.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;

public class BaseZJRefreshFragment_ViewBinding implements Unbinder {
	private BaseZJRefreshFragment target;

	public BaseZJRefreshFragment_ViewBinding(BaseZJRefreshFragment target, View source) {
		this.target = target;

		// Only the root-view constructor exists, so the caller passes the fragment's view to
		// search.
		target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
	}

	@Override
	public void unbind() {
		BaseZJRefreshFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPullToRefreshRecyclerView = null;
	}
}
