/*
 * Looks up the toolbar, web view and application button of a TagApplicationActivity and writes
 * them into its fields, then sends taps on the button to doTagApplication; unbind later clears
 * those fields and detaches the click listener.
 */
package com.evmetro.znj.mine.tag.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class TagApplicationActivity_ViewBinding implements Unbinder {
  private TagApplicationActivity target;
  /**
   * Holds the button only so unbind can remove its listener, whose anonymous class keeps a
   * reference to target.
   */
  private View view7f090af1;

  /**
   * Searches the activity's window decor view, so the layout must already be set as content before
   * this runs, or the required lookups throw.
   */
  public TagApplicationActivity_ViewBinding(TagApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TagApplicationActivity_ViewBinding(final TagApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tag_application_button, "method 'doTagApplication'");
    view7f090af1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTagApplication();
      }
    });
  }

  @Override
  public void unbind() {
    TagApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;

    view7f090af1.setOnClickListener(null);
    view7f090af1 = null;
  }
}
