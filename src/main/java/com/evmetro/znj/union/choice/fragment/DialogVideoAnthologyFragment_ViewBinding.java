/*
 * Adds a click handler to the parent dialog binding that sends taps on the close icon to the
 * fragment's onViewClicked.
 */
package com.evmetro.znj.union.choice.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class DialogVideoAnthologyFragment_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
    private DialogVideoAnthologyFragment target;

    private View view2131297451;

    public DialogVideoAnthologyFragment_ViewBinding(final DialogVideoAnthologyFragment target, View source) {
        // The parent binding runs first and binds its own views from the same source, so this
        // class only wires the close icon.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131297451.setOnClickListener(null);
        view2131297451 = null;

        // The parent's unbind runs last, after this class's own check, so a second call throws
        // here before it reaches the parent.
        super.unbind();
    }
}
