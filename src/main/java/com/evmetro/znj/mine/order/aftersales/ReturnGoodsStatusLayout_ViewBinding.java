/*
 * Binds the three action buttons of ReturnGoodsStatusLayout and routes clicks on the middle and
 * right buttons to onCLickCancelReturn and onClickQueryProgress. unbind nulls the fields and
 * removes both listeners. The left button is bound as a field only and gets no listener here.
 */
package com.evmetro.znj.mine.order.aftersales;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class ReturnGoodsStatusLayout_ViewBinding implements Unbinder {
	private ReturnGoodsStatusLayout target;

	private View view2131297394;
	private View view2131297400;

	public ReturnGoodsStatusLayout_ViewBinding(ReturnGoodsStatusLayout target) {
		// The layout is its own search root, so its children must already be inflated when this
		// runs.
		this(target, target);
	}

	public ReturnGoodsStatusLayout_ViewBinding(final ReturnGoodsStatusLayout target, View source) {
		this.target = target;

		View view;
		target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.item_order_left_button, "field 'mLeftButton'", AwesomeTextView.class);
		// One lookup serves both the field and the click handler. castView then checks the type
		// and throws IllegalStateException if the view is not an AwesomeTextView.
		view = Utils.findRequiredView(source, R.id.item_order_middle_button, "field 'mMiddleButton' and method 'onCLickCancelReturn'");
		target.mMiddleButton = Utils.castView(view, R.id.item_order_middle_button, "field 'mMiddleButton'", AwesomeTextView.class);
		view2131297394 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCLickCancelReturn();
			}
		});
		view = Utils.findRequiredView(source, R.id.item_order_right_button, "field 'mRightButton' and method 'onClickQueryProgress'");
		target.mRightButton = Utils.castView(view, R.id.item_order_right_button, "field 'mRightButton'", AwesomeTextView.class);
		view2131297400 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickQueryProgress();
			}
		});
	}

	@Override
	public void unbind() {
		ReturnGoodsStatusLayout target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLeftButton = null;
		target.mMiddleButton = null;
		target.mRightButton = null;

		// The saved views are needed here because target's button fields were already nulled
		// above.
		view2131297394.setOnClickListener(null);
		view2131297394 = null;
		view2131297400.setOnClickListener(null);
		view2131297400 = null;
	}
}
