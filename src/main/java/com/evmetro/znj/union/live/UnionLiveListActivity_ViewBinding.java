/*
 * Adds four views and a back-button handler to the binding inherited from BaseZJRefreshActivity,
 * for a UnionLiveListActivity. The superclass constructor binds the inherited views first. unbind
 * clears this class's fields and listener before calling super.unbind, so teardown runs in the
 * reverse order of setup.
 */
package com.evmetro.znj.union.live;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.BaseZJRefreshActivity_ViewBinding;

public class UnionLiveListActivity_ViewBinding extends BaseZJRefreshActivity_ViewBinding {
  /**
   * This class keeps its own reference to the target, apart from the superclass's, and uses it to
   * reject a repeated unbind at this level.
   */
  private UnionLiveListActivity target;

  private View view2131297444;

  public UnionLiveListActivity_ViewBinding(UnionLiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnionLiveListActivity_ViewBinding(final UnionLiveListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_bg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'iv_bg1'", ImageView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", ConstraintLayout.class);
    target.bg_view = Utils.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
    // No activity field receives iv_back; the view is bound only for its click and is kept here so
    // the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because clickBack is called with no argument.
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    UnionLiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_bg1 = null;
    target.layout_top = null;
    target.bg_view = null;

    view2131297444.setOnClickListener(null);
    view2131297444 = null;

    // Runs last, so the base class clears its own bindings only after this subclass has finished.
    super.unbind();
  }
}
