/*
 * Connects PaymentActivity to its views. The constructor finds the price and label texts, password
 * view, keyboard view and dialog box by id and assigns them to the activity's fields, and makes a
 * debounced click on the close view call the activity's close method. unbind nulls those fields
 * and removes the listener, and it throws if called again.
 */
package com.evmetro.znj.common;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.widget.PasswordView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * The close view, kept only so that unbind can clear its click listener.
   */
  private View view2131298197;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw, and the error names the field from
    // the quoted text.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'mPrice'", TextView.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.payment_password, "field 'mPasswordView'", PasswordView.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.custom_keyboard, "field 'mKeyboardView'", KeyboardView.class);
    target.mDialogBox = Utils.findRequiredViewAsType(source, R.id.payment_dialog_box, "field 'mDialogBox'", FrameLayout.class);
    target.mPayLabel = Utils.findRequiredViewAsType(source, R.id.payment_label, "field 'mPayLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_close, "method 'close'");
    view2131298197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // The target doubles as the bound flag: null means unbind has already run, so a second call
    // fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mPasswordView = null;
    target.mKeyboardView = null;
    target.mDialogBox = null;
    target.mPayLabel = null;

    view2131298197.setOnClickListener(null);
    view2131298197 = null;
  }
}
