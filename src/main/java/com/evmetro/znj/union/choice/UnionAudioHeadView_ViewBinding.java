/*
 * Looks up the four strip views, the banner and two change layouts of a UnionAudioHeadView by
 * resource id, stores them in the head view's fields, and sends clicks on the two layouts to its
 * changeAudio and changeVideo methods. All binding happens in the constructor. unbind undoes it
 * and can run only once per instance, because a second call finds target already null and throws.
 */
package com.evmetro.znj.union.choice;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.union.news.UnionAdBannerV2;
import com.evmetro.znj.zjfm.view.StripView;

public class UnionAudioHeadView_ViewBinding implements Unbinder {
    private UnionAudioHeadView target;

    private View view2131297556;
    private View view2131297557;

    /**
     * Passes the head view as the search root too, so every id below must lie inside the head
     * view's own hierarchy.
     */
    public UnionAudioHeadView_ViewBinding(UnionAudioHeadView target) {
        this(target, target);
    }

    public UnionAudioHeadView_ViewBinding(final UnionAudioHeadView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view is of the wrong
        // type, so a layout lacking any of these ids fails at construction rather than at first
        // use.
        target.sv_choice_better_audio = Utils.findRequiredViewAsType(source, R.id.sv_choice_audio, "field 'sv_choice_better_audio'", StripView.class);
        target.sv_choice_better_video = Utils.findRequiredViewAsType(source, R.id.sv_choice_video, "field 'sv_choice_better_video'", StripView.class);
        target.sv_choice_latest_audio = Utils.findRequiredViewAsType(source, R.id.sv_choice_latest_audio, "field 'sv_choice_latest_audio'", StripView.class);
        target.sv_choice_latest_video = Utils.findRequiredViewAsType(source, R.id.sv_choice_latest_video, "field 'sv_choice_latest_video'", StripView.class);
        target.bannerRadio = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerRadio'", UnionAdBannerV2.class);
        // One lookup feeds both the field and the click wiring, and the view is kept in
        // view2131297556 so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.layout_change_audio, "field 'layout_change_audio' and method 'changeAudio'");
        target.layout_change_audio = Utils.castView(view, R.id.layout_change_audio, "field 'layout_change_audio'", FrameLayout.class);
        view2131297556 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // changeAudio once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAudio();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_change_video, "field 'layout_change_video' and method 'changeVideo'");
        target.layout_change_video = Utils.castView(view, R.id.layout_change_video, "field 'layout_change_video'", FrameLayout.class);
        view2131297557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeVideo();
            }
        });
    }

    @Override
    public void unbind() {
        UnionAudioHeadView target = this.target;
        // Copying target to a local and nulling the field before clearing anything makes any later
        // call stop at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sv_choice_better_audio = null;
        target.sv_choice_better_video = null;
        target.sv_choice_latest_audio = null;
        target.sv_choice_latest_video = null;
        target.bannerRadio = null;
        target.layout_change_audio = null;
        target.layout_change_video = null;

        // Removing the listeners stops the views holding the anonymous listeners, which still
        // reference the head view.
        view2131297556.setOnClickListener(null);
        view2131297556 = null;
        view2131297557.setOnClickListener(null);
        view2131297557 = null;
    }
}
