/*
 * Binds MyPageFMFragment's post and reply text views and a plain tab view under a given root. Post
 * and reply call their show handlers through debounced click listeners, and unbind, allowed once,
 * clears all three fields and both listeners.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageFMFragment_ViewBinding implements Unbinder {
  private MyPageFMFragment target;

  private View view2131690426;

  private View view2131690427;

  public MyPageFMFragment_ViewBinding(final MyPageFMFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming mPost if the id is missing under source or its view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.my_page_fm_post, "field 'mPost' and method 'showFMPost'");
    target.mPost = Utils.castView(view, R.id.my_page_fm_post, "field 'mPost'", TextView.class);
    view2131690426 = view;
    // Repeat clicks that arrive before the current click is handled are ignored, so showFMPost
    // runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFMPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_page_fm_reply, "field 'mReply' and method 'showFMReply'");
    target.mReply = Utils.castView(view, R.id.my_page_fm_reply, "field 'mReply'", TextView.class);
    view2131690427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFMReply();
      }
    });
    // mTab is stored untyped and has no listener, so unbind only nulls it and has no listener to
    // remove.
    target.mTab = Utils.findRequiredView(source, R.id.my_page_fm_tab, "field 'mTab'");
  }

  @Override
  public void unbind() {
    MyPageFMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPost = null;
    target.mReply = null;
    target.mTab = null;

    // Removing the listeners drops each view's reference to the fragment before the stored views
    // are nulled.
    view2131690426.setOnClickListener(null);
    view2131690426 = null;
    view2131690427.setOnClickListener(null);
    view2131690427 = null;
  }
}
