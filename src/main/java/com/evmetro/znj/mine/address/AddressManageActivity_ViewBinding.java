/*
 * Binds an AddressManageActivity to its toolbar and pull-to-refresh list and sends clicks on the
 * add button row to toAdd. unbind clears those fields and the listener, and may run only once
 * after construction.
 */
package com.evmetro.znj.mine.address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AddressManageActivity_ViewBinding implements Unbinder {
    private AddressManageActivity target;

    /**
     * The only reference to the add button row, since the activity has no field for it; unbind
     * needs it to remove the listener.
     */
    private View view2131296406;

    public AddressManageActivity_ViewBinding(AddressManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_address_manage, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        // Looked up for its click handler alone, so nothing is cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.address_add_btn_ll, "method 'toAdd'");
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAdd();
            }
        });
    }

    @Override
    public void unbind() {
        AddressManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mPullToRefreshRecyclerView = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
    }
}
