/*
 * Binds a ZjLiveShoppingCartFragment on top of the base dialog binding. The super constructor
 * binds the inherited views first, and then this class binds two fields and two click handlers.
 * unbind clears this class's fields and listeners before it calls super.unbind.
 */
package com.evmetro.znj.zjfm.live;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class ZjLiveShoppingCartFragment_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {

    private ZjLiveShoppingCartFragment target;
    private View view7f090362;
    private View view7f090121;

    public ZjLiveShoppingCartFragment_ViewBinding(final ZjLiveShoppingCartFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;

        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.goodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'goodsCount'", TextView.class);
        // container_empty has no field on the fragment; it is looked up only to attach
        // clickListener, which takes no view argument.
        view = Utils.findRequiredView(source, R.id.container_empty, "method 'clickListener'");
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
        view7f090121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClose();
            }
        });
    }

    @Override
    public void unbind() {
        ZjLiveShoppingCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.goodsCount = null;

        view7f090362.setOnClickListener(null);
        view7f090362 = null;
        view7f090121.setOnClickListener(null);
        view7f090121 = null;

        // Runs last so the base binding releases the inherited views after this subclass's own
        // views; a repeated unbind throws above before reaching this call.
        super.unbind();
    }
}
