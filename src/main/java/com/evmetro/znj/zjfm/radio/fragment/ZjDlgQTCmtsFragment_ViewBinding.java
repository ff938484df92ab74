/*
 * Adds a total-count label and a close button to the parent dialog's bindings, and a close tap
 * calls onViewClicked() without arguments. The constructor binds the parent's views first, and
 * unbind() releases them last.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class ZjDlgQTCmtsFragment_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
  private ZjDlgQTCmtsFragment target;

  private View view2131297451;

  public ZjDlgQTCmtsFragment_ViewBinding(final ZjDlgQTCmtsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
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
    ZjDlgQTCmtsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNum = null;

    view2131297451.setOnClickListener(null);
    view2131297451 = null;

    // The parent's bindings are released only after this class has cleared its own, which is the
    // reverse of the constructor's order.
    super.unbind();
  }
}
