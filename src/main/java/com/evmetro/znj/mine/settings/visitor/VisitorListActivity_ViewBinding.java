/*
 * Extends the shared recycler-view binding, adding the toolbar field and a click on the add button
 * that calls addVisitor. The parent constructor runs first and binds its own views from the same
 * root.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewActiivty_ViewBinding;
import com.evmetro.znj.common.ToolbarActionbar;

public class VisitorListActivity_ViewBinding extends BaseRecyclerViewActiivty_ViewBinding {
  private VisitorListActivity target;

  private View view7f090091;

  public VisitorListActivity_ViewBinding(VisitorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorListActivity_ViewBinding(final VisitorListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    // The add button is bound only for its click and has no field, so the view is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.add_btn_ll, "method 'addVisitor'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVisitor();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;

    // The parent's bindings are cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
