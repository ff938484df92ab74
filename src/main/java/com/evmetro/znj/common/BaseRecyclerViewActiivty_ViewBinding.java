/*
 * Binding for the list base screen: it looks up the recycler view in a given root, or in the
 * window's decor view, stores it into the activity's field, and clears it again on unbind.
 */
package com.evmetro.znj.common;

import android.support.v7.widget.*;
import android.view.*;

import butterknife.*;
import butterknife.internal.*;

import com.evmetro.znj.R;

public class BaseRecyclerViewActiivty_ViewBinding implements Unbinder {
	private BaseRecyclerViewActiivty target;

	public BaseRecyclerViewActiivty_ViewBinding(BaseRecyclerViewActiivty target) {
		this(target, target.getWindow().getDecorView());
	}

	public BaseRecyclerViewActiivty_ViewBinding(BaseRecyclerViewActiivty target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with an exception naming the field if the layout lacks this
		// id or the view has another type.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		BaseRecyclerViewActiivty target = this.target;
		// A second unbind throws instead of passing silently, since the target is cleared on the
		// first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
	}
}
