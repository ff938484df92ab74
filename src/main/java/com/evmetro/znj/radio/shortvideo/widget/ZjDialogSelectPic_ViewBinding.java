/*
 * Attaches one shared handler to the three choices of a ZjDialogSelectPic. The take-picture,
 * gallery and cancel views all call onViewClicked with the clicked view, so a single method can
 * tell them apart. No views are stored on the dialog. The binding keeps them only so that unbind
 * can remove the listeners, and unbind throws if it runs twice.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjDialogSelectPic_ViewBinding implements Unbinder {
  private ZjDialogSelectPic target;

  private View view2131296908;

  private View view2131296888;

  private View view2131298866;

  /**
   * The caller supplies the root view, and each of the three ids must be present in it, or the
   * lookup throws an error naming onViewClicked.
   */
  public ZjDialogSelectPic_ViewBinding(final ZjDialogSelectPic target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_take_picture, "method 'onViewClicked'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_gallery, "method 'onViewClicked'");
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tell_cancel_tv, "method 'onViewClicked'");
    view2131298866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZjDialogSelectPic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131298866.setOnClickListener(null);
    view2131298866 = null;
  }
}
