/*
 * Binds the title, date, play count, description, comment count and tip views of a video detail
 * header to its fields, and routes clicks on four views to a single onViewClicked method. Each
 * listener passes along the view that was clicked, so the handler can tell the open/close icon,
 * collect, sort and selections views apart by that argument. The constructor does all the binding,
 * and unbind reverses it once.
 */
package com.evmetro.znj.union.choice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ExpandableTextView;

public class VideoDetaiHead_ViewBinding implements Unbinder {
    private VideoDetaiHead target;

    private View view2131297498;
    private View view2131299227;
    private View view2131299440;
    private View view2131299430;

    public VideoDetaiHead_ViewBinding(VideoDetaiHead target) {
        // The header is its own search root, so every id must lie within its hierarchy.
        this(target, target);
    }

    public VideoDetaiHead_ViewBinding(final VideoDetaiHead target, View source) {
        this.target = target;

        View view;
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'videoTitle'", TextView.class);
        target.videoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'videoDate'", TextView.class);
        target.playNum = Utils.findRequiredViewAsType(source, R.id.tv_video_play_num, "field 'playNum'", TextView.class);
        // tvDesc must be an ExpandableTextView, so a plain TextView at this id fails the type
        // check and throws.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", ExpandableTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_open_close, "field 'ivOpenClose' and method 'onViewClicked'");
        target.ivOpenClose = Utils.castView(view, R.id.iv_open_close, "field 'ivOpenClose'", ImageView.class);
        view2131297498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 instead of calling a per-view method lets all four views share one
                // handler.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view2131299227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSelections = Utils.findRequiredViewAsType(source, R.id.rv_selections, "field 'rvSelections'", RecyclerView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sort_type, "field 'tvSortType' and method 'onViewClicked'");
        target.tvSortType = Utils.castView(view, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
        view2131299440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headerTip = Utils.findRequiredViewAsType(source, R.id.tv_header_tip, "field 'headerTip'", TextView.class);
        // tv_selections has no field, only the click, so its view is reachable only through
        // view2131299430.
        view = Utils.findRequiredView(source, R.id.tv_selections, "method 'onViewClicked'");
        view2131299430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoDetaiHead target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoTitle = null;
        target.videoDate = null;
        target.playNum = null;
        target.tvDesc = null;
        target.ivOpenClose = null;
        target.tvCollect = null;
        target.rvSelections = null;
        target.tvCommentNum = null;
        target.tvSortType = null;
        target.headerTip = null;

        // Each of the four held views has its listener removed, so none of them keeps the header
        // reachable after unbind.
        view2131297498.setOnClickListener(null);
        view2131297498 = null;
        view2131299227.setOnClickListener(null);
        view2131299227 = null;
        view2131299440.setOnClickListener(null);
        view2131299440 = null;
        view2131299430.setOnClickListener(null);
        view2131299430 = null;
    }
}
