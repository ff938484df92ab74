/*
 * Connects a ZjLiveDetailActivity to its layout. The constructor looks up each required view under
 * the source view and stores it in the activity's fields. For four of those views it also attaches
 * debounced click listeners that call the activity's handler methods. Those four views are kept in
 * this object's own fields so that unbind can detach their listeners later. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.evmetro.znj.zjfm.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;

public class ZjLiveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private ZjLiveDetailActivity target;

    /**
     * Holds the view whose clicks go to clickNewMsg, kept only so unbind can remove that listener.
     */
    private View view7f090269;
    private View view7f090430;
    private View view7f090431;
    private View view7f0900c1;

    /**
     * Searches from the activity window's decor view, so the activity's content must already be
     * set or the required-view lookups fail.
     */
    public ZjLiveDetailActivity_ViewBinding(ZjLiveDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZjLiveDetailActivity_ViewBinding(final ZjLiveDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted string names the field in that error.
        target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
        target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
        view7f090269 = view;
        // DebouncingOnClickListener ignores repeated clicks until it re-enables itself on the main
        // thread, so a rapid double tap calls clickNewMsg once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNewMsg(p0);
            }
        });
        target.mController = Utils.findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'", PlayerCallViewController.class);
        target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "field 'liveDetailNoLiveBack' and method 'clickBack'");
        target.liveDetailNoLiveBack = Utils.castView(view, R.id.live_detail_no_live_back, "field 'liveDetailNoLiveBack'", ImageView.class);
        view7f090431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "field 'liveDetailNoLiveShare' and method 'clickShare'");
        target.liveDetailNoLiveShare = Utils.castView(view, R.id.live_detail_no_live_share, "field 'liveDetailNoLiveShare'", ImageView.class);
        view7f090430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare(p0);
            }
        });
        target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
        target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
        target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'", TextView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", FrameLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'banner'", ZjAdBanner.class);
        // Bound as a plain View, so no cast is needed; its clicks go to clicviewInputMask.
        view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
        target.viewInputMask = view;
        view7f0900c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicviewInputMask(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZjLiveDetailActivity target = this.target;
        // target is nulled before any other field is cleared, so a repeated unbind fails here
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views once the bindings are
        // released.
        target.mPullRecyclerViewLayout = null;
        target.tvNewMsg = null;
        target.mController = null;
        target.mNoLiveImg = null;
        target.liveDetailNoLiveBack = null;
        target.liveDetailNoLiveShare = null;
        target.mTvLiveStatus = null;
        target.mNoLiveContainer = null;
        target.mLiveChannelName = null;
        target.layoutBottom = null;
        target.banner = null;
        target.viewInputMask = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable.
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
        view7f090431.setOnClickListener(null);
        view7f090431 = null;
        view7f090430.setOnClickListener(null);
        view7f090430 = null;
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
    }
}
