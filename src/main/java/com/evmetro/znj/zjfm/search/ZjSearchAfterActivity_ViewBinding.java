/*
 * Binds a ZjSearchAfterActivity's tab strip, view pager and search text view, and wires three
 * taps. The search text calls ClickBack(), the back arrow calls close() and the clear icon calls
 * searchClose(). Views are looked up under the window's decor view. unbind() nulls the three
 * fields and detaches the three listeners.
 */
package com.evmetro.znj.zjfm.search;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;

public class ZjSearchAfterActivity_ViewBinding implements Unbinder {
  private ZjSearchAfterActivity target;

  private View view2131299423;

  private View view2131297444;

  private View view2131297528;

  public ZjSearchAfterActivity_ViewBinding(ZjSearchAfterActivity target) {
    // Every lookup is required and searches the decor view, so the activity's content must be set
    // before this constructor runs or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZjSearchAfterActivity_ViewBinding(final ZjSearchAfterActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search_content, "field 'mSearchBg' and method 'ClickBack'");
    target.mSearchBg = Utils.castView(view, R.id.tv_search_content, "field 'mSearchBg'", TextView.class);
    view2131299423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClickBack();
      }
    });
    // The back and clear icons are looked up only to attach listeners, so no target field is set
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'close'");
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_close, "method 'searchClose'");
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClose();
      }
    });
  }

  @Override
  public void unbind() {
    ZjSearchAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.mSearchBg = null;

    view2131299423.setOnClickListener(null);
    view2131299423 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
  }
}
