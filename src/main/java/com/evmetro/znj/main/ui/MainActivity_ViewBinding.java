/*
 * Binds four of MainActivity's views into its fields after the superclass has bound its own, and
 * clears them again on unbind. Utils.findRequiredView and findRequiredViewAsType fail when the id
 * is not found under the source view, and the quoted field text names the field in that error.
 */
package com.evmetro.znj.main.ui;

import android.support.annotation.*;
import android.support.constraint.*;
import android.view.*;
import android.widget.*;

import butterknife.internal.*;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.*;

public class MainActivity_ViewBinding extends BaseTabActivity_ViewBinding {
	private MainActivity target;

	@UiThread
	public MainActivity_ViewBinding(MainActivity target) {
		// Searches from the window's decor view, so the activity's content view must already be
		// set when this constructor runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MainActivity_ViewBinding(MainActivity target, View source) {
		super(target, source);

		// Kept so that unbind clears the same activity; null afterwards marks the bindings as
		// cleared.
		this.target = target;

		target.tv_zjfm_msg_num = Utils.findRequiredViewAsType(source, R.id.tv_zjfm_msg_num, "field 'tv_zjfm_msg_num'", TextView.class);
		target.zjfm_tab_view = Utils.findRequiredViewAsType(source, R.id.zjfm_tab_view, "field 'zjfm_tab_view'", ZjTabRadioPlayView.class);
		target.layout_msg_tip = Utils.findRequiredViewAsType(source, R.id.layout_msg_tip, "field 'layout_msg_tip'", ConstraintLayout.class);
		target.view_tab_mask = Utils.findRequiredView(source, R.id.view_tab_mask, "field 'view_tab_mask'");
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		// A second unbind throws instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_zjfm_msg_num = null;
		target.zjfm_tab_view = null;
		target.layout_msg_tip = null;
		target.view_tab_mask = null;

		// The superclass unbind runs last, after this class has nulled its own fields.
		super.unbind();
	}
}
