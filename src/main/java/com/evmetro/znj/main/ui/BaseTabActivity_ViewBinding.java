/*
 * Connects BaseTabActivity's bottom bar to the inflated view for ButterKnife and disconnects it in
 * unbind.
 */
package com.evmetro.znj.main.ui;

import android.support.annotation.*;
import android.view.*;

import butterknife.*;
import butterknife.internal.*;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.*;

public class BaseTabActivity_ViewBinding implements Unbinder {
	private BaseTabActivity target;

	@UiThread
	public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
		this.target = target;

		// Throws when the bottom_bar view is missing or is not a BottomBar.
		target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", BottomBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BaseTabActivity target = this.target;
		// A second unbind throws, because the target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBottomBar = null;
	}
}
