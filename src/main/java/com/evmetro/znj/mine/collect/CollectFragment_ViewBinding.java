/*
 * Binds a CollectFragment's recycler list and cancel button from a root view that the caller
 * supplies, sends cancel clicks to cancelCollect, and undoes this once in unbind.
 */
package com.evmetro.znj.mine.collect;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class CollectFragment_ViewBinding implements Unbinder {
    private CollectFragment target;

    private View view2131296582;

    /**
     * There is no single-argument form because a fragment has no window to search, so source must
     * be the fragment's own inflated view.
     */
    public CollectFragment_ViewBinding(final CollectFragment target, View source) {
        this.target = target;

        View view;
        target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.collect_recycler_view, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
        // One lookup serves both the cancelButton field and its click handler; the cast throws if
        // the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_collect_cancel, "field 'cancelButton' and method 'cancelCollect'");
        target.cancelButton = Utils.castView(view, R.id.btn_collect_cancel, "field 'cancelButton'", Button.class);
        view2131296582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelCollect();
            }
        });
    }

    @Override
    public void unbind() {
        CollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrRecyclerView = null;
        target.cancelButton = null;

        // Removing the listener drops its captured reference to the fragment.
        view2131296582.setOnClickListener(null);
        view2131296582 = null;
    }
}
