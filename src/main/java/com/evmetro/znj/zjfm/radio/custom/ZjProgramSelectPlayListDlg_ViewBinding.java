/*
 * Extends the parent dialog's bindings with a title text view and a close button that calls
 * onViewClicked() with no argument. The parent constructor binds its own views first. unbind()
 * clears this class's references before delegating, so one call releases both layers.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class ZjProgramSelectPlayListDlg_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
  private ZjProgramSelectPlayListDlg target;

  private View view2131297451;

  public ZjProgramSelectPlayListDlg_ViewBinding(final ZjProgramSelectPlayListDlg target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_title'", TextView.class);
    // The close view is needed only for its click, so no target field is set for it.
    View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZjProgramSelectPlayListDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view2131297451.setOnClickListener(null);
    view2131297451 = null;

    super.unbind();
  }
}
