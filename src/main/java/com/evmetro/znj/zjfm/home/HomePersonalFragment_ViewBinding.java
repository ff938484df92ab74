/*
 * Binds the personal home fragment's level, name, avatar, header background and number views, and
 * routes taps on five views to onViewClicked(v); unbind nulls the five fields and removes all five
 * listeners. Only the two-argument constructor exists, so the caller supplies the root view, and
 * every id must be present under it.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class HomePersonalFragment_ViewBinding implements Unbinder {
  private HomePersonalFragment target;

  /**
   * Held only so unbind can clear their listeners; v_real_head_bg is the one also stored on the
   * fragment.
   */
  private View view2131299593;

  private View view2131299189;

  private View view2131299429;

  private View view2131299313;

  private View view2131299334;

  /**
   * source is searched for every id; a missing id or a view of the wrong type throws
   * IllegalStateException naming the field or method from the description string.
   */
  public HomePersonalFragment_ViewBinding(final HomePersonalFragment target, View source) {
    this.target = target;

    View view;
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SimpleDraweeView.class);
    // This view both fills v_real_head_bg and takes taps, so one lookup covers both uses.
    view = Utils.findRequiredView(source, R.id.v_real_head_bg, "field 'v_real_head_bg' and method 'onViewClicked'");
    target.v_real_head_bg = view;
    view2131299593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The four views from here on are only clickable, not stored on the fragment; all five
    // listeners call the same onViewClicked, which must branch on the view it is given.
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
    view2131299189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected, "method 'onViewClicked'");
    view2131299429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interact, "method 'onViewClicked'");
    view2131299313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    view2131299334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the fragment stops holding its views once unbind returns.
    target.mTvUserLevel = null;
    target.userName = null;
    target.iv_head = null;
    target.v_real_head_bg = null;
    target.tv_num = null;

    // Each view still lives in the fragment's layout, so without setOnClickListener(null) it would
    // keep calling into the unbound fragment through the captured target.
    view2131299593.setOnClickListener(null);
    view2131299593 = null;
    view2131299189.setOnClickListener(null);
    view2131299189 = null;
    view2131299429.setOnClickListener(null);
    view2131299429 = null;
    view2131299313.setOnClickListener(null);
    view2131299313 = null;
    view2131299334.setOnClickListener(null);
    view2131299334 = null;
  }
}
