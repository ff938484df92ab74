/*
 * Binds a lock-pattern status fragment: a toggle image whose taps call onCloseLockPattern, and a
 * TextImageView whose taps call onModifyPatternClick. Both views are also stored in the fragment's
 * fields. unbind clears those fields first, then removes both listeners, and leaves the stored
 * views null.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class LockPatternStatusFragment_ViewBinding implements Unbinder {
  private LockPatternStatusFragment target;

  private View view2131299122;

  private View view2131297901;

  public LockPatternStatusFragment_ViewBinding(final LockPatternStatusFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if toggle_pattern is missing, the
    // failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.toggle_pattern, "field 'mToggleButton' and method 'onCloseLockPattern'");
    target.mToggleButton = Utils.castView(view, R.id.toggle_pattern, "field 'mToggleButton'", ImageView.class);
    view2131299122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseLockPattern();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pattern, "field 'mModifyButton' and method 'onModifyPatternClick'");
    // The cast to TextImageView is checked here, so a layout declaring another type fails at bind
    // time rather than on first use of mModifyButton.
    target.mModifyButton = Utils.castView(view, R.id.modify_pattern, "field 'mModifyButton'", TextImageView.class);
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyPatternClick();
      }
    });
  }

  @Override
  public void unbind() {
    LockPatternStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleButton = null;
    target.mModifyButton = null;

    // The listeners capture the fragment, so detaching them is what actually drops this binding's
    // hold on it.
    view2131299122.setOnClickListener(null);
    view2131299122 = null;
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
  }
}
