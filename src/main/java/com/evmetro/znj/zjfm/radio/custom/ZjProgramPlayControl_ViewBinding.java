/*
 * Binds the views of a ZjProgramPlayControl layout to the control's fields. Taps on the play list,
 * collect, play, previous and next views all go to its one onViewClicked(View) handler. The
 * constructor looks up each view under the source view, sets the typed field, keeps each clickable
 * view in a private field and attaches a debouncing listener. unbind() reverses all of this, and a
 * second call throws.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.MySeekbar;

public class ZjProgramPlayControl_ViewBinding implements Unbinder {
  private ZjProgramPlayControl target;

  /**
   * Clickable views are held in these fields only so that unbind() can remove their listeners
   * later.
   */
  private View view2131299376;

  private View view2131299227;

  private View view2131297503;

  private View view2131297510;

  private View view2131297497;

  /**
   * Uses the control itself as the root to search, which compiles because the control is a View
   * subtype.
   */
  public ZjProgramPlayControl_ViewBinding(ZjProgramPlayControl target) {
    this(target, target);
  }

  public ZjProgramPlayControl_ViewBinding(final ZjProgramPlayControl target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the source has no view with this id or that view is not a
    // MySeekbar, so a layout mismatch fails at bind time instead of leaving a null field.
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", MySeekbar.class);
    view = Utils.findRequiredView(source, R.id.tv_play_list, "field 'tvPlayList' and method 'onViewClicked'");
    target.tvPlayList = Utils.castView(view, R.id.tv_play_list, "field 'tvPlayList'", TextView.class);
    view2131299376 = view;
    // All five listeners pass the tapped view to the same handler, so onViewClicked must branch on
    // which view it got. The debouncing listener drops further taps until the main thread has
    // handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131299227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
    target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    view2131297510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZjProgramPlayControl target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbProgress = null;
    target.tvPlayList = null;
    target.tvCollect = null;
    target.ivPlay = null;
    target.ivPrevious = null;
    target.ivNext = null;

    // Each listener captures the control, so leaving them attached would keep it reachable through
    // these views.
    view2131299376.setOnClickListener(null);
    view2131299376 = null;
    view2131299227.setOnClickListener(null);
    view2131299227 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
  }
}
