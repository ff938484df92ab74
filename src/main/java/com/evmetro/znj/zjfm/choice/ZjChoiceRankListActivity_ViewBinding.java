/*
 * Wires the rank list activity's views to its fields and routes taps on the back button to
 * target.back(); unbind reverses every assignment so the activity no longer holds the views or the
 * listener.
 */
package com.evmetro.znj.zjfm.choice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ZjChoiceRankListActivity_ViewBinding implements Unbinder {
  private ZjChoiceRankListActivity target;

  /**
   * Kept only so unbind can detach the listener set on the back button.
   */
  private View view2131296575;

  public ZjChoiceRankListActivity_ViewBinding(ZjChoiceRankListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZjChoiceRankListActivity_ViewBinding(final ZjChoiceRankListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.view_top, "field 'topView'");
    target.roundView = Utils.findRequiredView(source, R.id.round_view, "field 'roundView'");
    target.mPTRRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPTRRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131296575 = view;
    // Taps go through ButterKnife's debouncing listener, so a rapid second tap is dropped rather
    // than calling back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ZjChoiceRankListActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.roundView = null;
    target.mPTRRecyclerView = null;

    view2131296575.setOnClickListener(null);
    view2131296575 = null;
  }
}
