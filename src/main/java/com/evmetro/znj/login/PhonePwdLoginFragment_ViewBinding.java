/*
 * Wires the password-login fragment's views to its fields and click handlers, on top of what the
 * base login binding sets up. The constructor first lets the base class bind, then looks up three
 * views in source, stores two of them in the fragment's fields, and sends each click to a fragment
 * method through a debouncing listener. unbind may run only once: it clears the fragment fields,
 * detaches and drops the three clickable views, then lets the base class unbind last.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhonePwdLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
    private PhonePwdLoginFragment target;

    /**
     * Each clickable view is kept here so that unbind can remove its listener later, since the
     * fragment holds no field for the toggle view.
     */
    private View view2131297533;
    private View view2131299273;
    private View view2131299463;

    public PhonePwdLoginFragment_ViewBinding(final PhonePwdLoginFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The same view serves as both a field and a click target, so it is looked up once, cast
        // for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton' and method 'onShowOrHidePwdClick'");
        target.mShowOrHidePwdButton = Utils.castView(view, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton'", ImageView.class);
        view2131297533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowOrHidePwdClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwd' and method 'onForgetPassword'");
        target.mForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwd'", TextView.class);
        view2131299273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_toggle_login_mode, "method 'onToggleLoginModeClick'");
        view2131299463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToggleLoginModeClick();
            }
        });
    }

    @Override
    public void unbind() {
        PhonePwdLoginFragment target = this.target;
        // A second unbind throws here because target was already set to null, so fields that were
        // already cleared are never touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShowOrHidePwdButton = null;
        target.mForgetPwd = null;

        view2131297533.setOnClickListener(null);
        view2131297533 = null;
        view2131299273.setOnClickListener(null);
        view2131299273 = null;
        view2131299463.setOnClickListener(null);
        view2131299463 = null;

        super.unbind();
    }
}
