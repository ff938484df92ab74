/*
 * Connects an AddressAddOrEditActivity to the views of its layout. The constructor looks up eight
 * views by id, stores them in the activity's fields, and sends clicks on the region row and the
 * save text to regionClick and saveAddress. unbind reverses this once: it nulls the fields and
 * detaches both listeners, so it must follow construction and may run only once.
 */
package com.evmetro.znj.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AddressAddOrEditActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private AddressAddOrEditActivity target;

    /**
     * Kept so unbind can remove the region click listener, which captures the activity.
     */
    private View view2131296412;

    private View view2131296414;

    public AddressAddOrEditActivity_ViewBinding(AddressAddOrEditActivity target) {
        // Searches the whole window from its decor view, so the activity's content must already be
        // set when this runs or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public AddressAddOrEditActivity_ViewBinding(final AddressAddOrEditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // from source, so a layout missing any of these views fails here rather than later with a
        // null field.
        target.tooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tooBar'", ToolbarActionbar.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.address_name_edittext, "field 'nameEditText'", EditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.address_phone_edittext, "field 'phoneEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.address_region_layout, "field 'regionLayout' and method 'regionClick'");
        // The view is found once and then cast, because it serves both the regionLayout field and
        // the click handler; castView throws if it is not a LinearLayout.
        target.regionLayout = Utils.castView(view, R.id.address_region_layout, "field 'regionLayout'", LinearLayout.class);
        view2131296412 = view;
        // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
        // handled, so a quick double tap does not call regionClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.regionClick();
            }
        });
        target.detailEditText = Utils.findRequiredViewAsType(source, R.id.address_detail_edittext, "field 'detailEditText'", EditText.class);
        target.regionTextview = Utils.findRequiredViewAsType(source, R.id.address_region_tv, "field 'regionTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_save_tv, "field 'saveTv' and method 'saveAddress'");
        target.saveTv = Utils.castView(view, R.id.address_save_tv, "field 'saveTv'", TextView.class);
        view2131296414 = view;
        // The same debouncing keeps a quick double tap from calling saveAddress twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveAddress();
            }
        });
        target.slipButton = Utils.findRequiredViewAsType(source, R.id.address_slip_button, "field 'slipButton'", SwitchView.class);
    }

    @Override
    public void unbind() {
        AddressAddOrEditActivity target = this.target;
        // A second call throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tooBar = null;
        target.nameEditText = null;
        target.phoneEditText = null;
        target.regionLayout = null;
        target.detailEditText = null;
        target.regionTextview = null;
        target.saveTv = null;
        target.slipButton = null;

        // Each anonymous listener holds the activity, so leaving it on the view would keep the
        // activity reachable after unbind.
        view2131296412.setOnClickListener(null);
        view2131296412 = null;
        view2131296414.setOnClickListener(null);
        view2131296414 = null;
    }
}
