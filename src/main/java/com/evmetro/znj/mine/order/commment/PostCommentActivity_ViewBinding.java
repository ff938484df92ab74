/*
 * Binds PostCommentActivity's toolbar and publish button, sends publish clicks to onConfirmClick,
 * and reverses both on unbind.
 */
package com.evmetro.znj.mine.order.commment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class PostCommentActivity_ViewBinding implements Unbinder {
	private PostCommentActivity target;

	private View view2131298250;

	public PostCommentActivity_ViewBinding(PostCommentActivity target) {
		// Relies on the content view already being set, since the lookup runs against the window's
		// decor view.
		this(target, target.getWindow().getDecorView());
	}

	public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
		this.target = target;

		View view;
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
		// The publish button is stored on target and also given the listener; the same looked-up
		// view is reused for the type cast.
		view = Utils.findRequiredView(source, R.id.post_comment_publish, "field 'mPublishButton' and method 'onConfirmClick'");
		target.mPublishButton = Utils.castView(view, R.id.post_comment_publish, "field 'mPublishButton'", Button.class);
		view2131298250 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onConfirmClick();
			}
		});
	}

	@Override
	public void unbind() {
		PostCommentActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mPublishButton = null;

		// Detaching the listener releases the handler's hold on the activity.
		view2131298250.setOnClickListener(null);
		view2131298250 = null;
	}
}
