/*
 * Binds the dialog's required pull-to-refresh view from the source view by id, throwing if it is
 * missing or of another type, and clears it again on unbind.
 */
package com.evmetro.znj.zjfm.view;

import android.view.*;
import butterknife.*;
import butterknife.internal.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import java.lang.*;

public class ZjRefreshBtmDlg_ViewBinding implements Unbinder {
	private ZjRefreshBtmDlg target;

	public ZjRefreshBtmDlg_ViewBinding(ZjRefreshBtmDlg target, View source) {
		this.target = target;

		target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPullToRefresh'", PullToRefreshRecyclerView.class);
	}

	@Override
	public void unbind() {
		ZjRefreshBtmDlg target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPullToRefresh = null;
	}
}
