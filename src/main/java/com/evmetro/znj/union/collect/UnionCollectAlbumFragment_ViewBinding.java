/*
 * Extends the parent refresh-fragment binding with the cancel button of a collected-album list.
 * The button is stored in btn_collect_cancel and its clicks are sent to cancelCollect.
 */
package com.evmetro.znj.union.collect;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment_ViewBinding;

public class UnionCollectAlbumFragment_ViewBinding extends BaseZJRefreshFragment_ViewBinding {
    private UnionCollectAlbumFragment target;

    private View view2131296582;

    public UnionCollectAlbumFragment_ViewBinding(final UnionCollectAlbumFragment target, View source) {
        // The parent binds its own views from the same source first, so this class adds only the
        // button.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_collect_cancel, "field 'btn_collect_cancel' and method 'cancelCollect'");
        target.btn_collect_cancel = Utils.castView(view, R.id.btn_collect_cancel, "field 'btn_collect_cancel'", Button.class);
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
        UnionCollectAlbumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before any clearing makes a repeated unbind throw here.
        this.target = null;

        target.btn_collect_cancel = null;

        view2131296582.setOnClickListener(null);
        view2131296582 = null;

        // The parent's unbind runs only after this class has cleared its own field and listener,
        // so a second call fails the check above before parent state is touched.
        super.unbind();
    }
}
