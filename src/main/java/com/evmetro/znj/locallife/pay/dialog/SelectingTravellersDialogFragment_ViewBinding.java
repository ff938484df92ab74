/*
 * Binds a SelectingTravellersDialogFragment to views found under a given root view: a stateful
 * container, a pull-to-refresh list, a tips label and two plain views named content and bg. Three
 * more views (cancel, OK and add-traveller) are not kept on the fragment. Only their click
 * listeners are attached, and these call cancel, confirm and addTraveller. unbind clears the five
 * fields and the three listeners.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;

public class SelectingTravellersDialogFragment_ViewBinding implements Unbinder {
  private SelectingTravellersDialogFragment target;

  private View view2131296610;

  private View view2131296594;

  private View view2131296403;

  /**
   * Only this two-argument form exists, so callers must pass the root view that holds these ids.
   */
  public SelectingTravellersDialogFragment_ViewBinding(final SelectingTravellersDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.state_full_layout, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPtr'", PullToRefreshRecyclerView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    // content and bg are looked up as plain View with no cast, so any view type under these ids is
    // accepted.
    target.content = Utils.findRequiredView(source, R.id.container, "field 'content'");
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    // The description names only the method, because this view is kept in view2131296610 for
    // unbind but is never handed to the fragment.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'confirm'");
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_traveller, "method 'addTraveller'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTraveller();
      }
    });
  }

  @Override
  public void unbind() {
    SelectingTravellersDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatefulLayout = null;
    target.mPtr = null;
    target.mTips = null;
    target.content = null;
    target.bg = null;

    // Clearing each listener drops the reference to the fragment that the anonymous class
    // captured.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
