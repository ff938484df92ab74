/*
 * Fills a HotNewsActivity's toolbar views, pull-to-refresh list, status holder and divider from
 * its window, and makes the toolbar's left image call back when tapped. Fields typed only as View
 * are fetched without a cast check, while the others are checked against their class; unbind nulls
 * every field and detaches the back listener.
 */
package com.evmetro.znj.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class HotNewsActivity_ViewBinding implements Unbinder {
  private HotNewsActivity target;
  private View view7f090b37;

  public HotNewsActivity_ViewBinding(HotNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotNewsActivity_ViewBinding(final HotNewsActivity target, View source) {
    this.target = target;

    View view;
    // Plain findRequiredView does no type check, so mToolbar can be any View; it still throws if
    // the id is absent.
    target.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolTitle'", TextView.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_wrapper, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.mStatusHolder = Utils.findRequiredView(source, R.id.status_holder, "field 'mStatusHolder'");
    target.mDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'mDivider'");
    // The back image is fetched once and reused for both the mBack field and the click listener
    // that calls back().
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", ImageView.class);
    view7f090b37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HotNewsActivity target = this.target;
    // Clearing this.target first means a repeated unbind throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolTitle = null;
    target.mPullToRefreshRecyclerView = null;
    target.mStatusHolder = null;
    target.mDivider = null;
    target.mBack = null;

    view7f090b37.setOnClickListener(null);
    view7f090b37 = null;
  }
}
