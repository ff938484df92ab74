/*
 * Binds the fingerprint check layout's views to its fields and routes clicks on four views to its
 * methods. Unlike an activity binding, the one-argument constructor uses the layout itself as the
 * search root, so every id must sit inside it. Each required lookup fails with the named field or
 * method when a view is missing. The four clicked views are kept in fields so that unbind can
 * detach their listeners after clearing all eight view references. A second unbind throws.
 */
package com.evmetro.znj.mine.settings.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintValifyLayout_ViewBinding implements Unbinder {
  private FingerprintValifyLayout target;

  /**
   * The four view fields below each hold one click target so its listener can be removed in
   * unbind.
   */
  private View view7f090caf;
  private View view7f090cb3;
  private View view7f0902f9;
  private View view7f0902f1;

  public FingerprintValifyLayout_ViewBinding(FingerprintValifyLayout target) {
    // The layout is itself a View, so it is passed as both the target and the root to search.
    this(target, target);
  }

  public FingerprintValifyLayout_ViewBinding(final FingerprintValifyLayout target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    // The fingerprint text view is both a field and the trigger for onClickValifyFingerprint.
    view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickValifyFingerprint'");
    target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
    view7f090caf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValifyFingerprint();
      }
    });
    // This view fills mSwithValifyWay and calls switchValifyWay on click.
    view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "field 'mSwithValifyWay' and method 'switchValifyWay'");
    target.mSwithValifyWay = Utils.castView(view, R.id.unlock_switch_login_way, "field 'mSwithValifyWay'", TextView.class);
    view7f090cb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchValifyWay();
      }
    });
    // The dialog box is bound as a field only, while its container below also takes clicks.
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_valify_box, "field 'mDialogLayout'", LinearLayout.class);
    // The container receives onClickDialogContainer, which is separate from any click on the inner
    // box.
    view = Utils.findRequiredView(source, R.id.fingerprint_valify_container, "field 'mDialogContainer' and method 'onClickDialogContainer'");
    target.mDialogContainer = Utils.castView(view, R.id.fingerprint_valify_container, "field 'mDialogContainer'", FrameLayout.class);
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogContainer();
      }
    });
    // The cancel view is looked up only to attach onCancel; no field keeps it, apart from the one
    // held for unbind.
    view = Utils.findRequiredView(source, R.id.finger_print_cancel, "method 'onCancel'");
    view7f0902f1 = view;
    // Debouncing drops further taps until the current click is handled, so a quick double tap runs
    // onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintValifyLayout target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mPhone = null;
    target.mLoginErrorTips = null;
    target.mFingerprintTextView = null;
    target.mSwithValifyWay = null;
    target.mDialogLayout = null;
    target.mDialogContainer = null;

    // Listeners are removed in the order they were attached, covering all four click targets,
    // including the cancel view that has no field.
    view7f090caf.setOnClickListener(null);
    view7f090caf = null;
    view7f090cb3.setOnClickListener(null);
    view7f090cb3 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
  }
}
