/*
 * Binds a web view and a panel layout of an MMServiceHelpFragment, and sends taps on the service
 * container to onDismissClick. unbind clears both fields and detaches the listener, and it throws
 * if called a second time.
 */
package com.evmetro.znj.locallife.productdetail.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MMServiceHelpFragment_ViewBinding implements Unbinder {
  private MMServiceHelpFragment target;

  private View view2131297198;

  public MMServiceHelpFragment_ViewBinding(final MMServiceHelpFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.goods_detail_webview, "field 'mWebView'", WebView.class);
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.goods_detail_fl_panel, "field 'mPanelLayout'", FrameLayout.class);
    // The container is stored only in view2131297198, not in a fragment field, because it is bound
    // just for its click; unbind needs this handle to remove the listener.
    view2131297198 = Utils.findRequiredView(source, R.id.goods_detail_service_container, "method 'onDismissClick'");
    view2131297198.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClick();
      }
    });
  }

  @Override
  public void unbind() {
    MMServiceHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mPanelLayout = null;

    view2131297198.setOnClickListener(null);
    view2131297198 = null;
  }
}
