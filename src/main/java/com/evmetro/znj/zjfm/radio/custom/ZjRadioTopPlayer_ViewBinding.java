/*
 * Binds a ZjRadioTopPlayer's progress bar, its play, previous and next buttons, and its start and
 * total time labels to its fields. The three buttons share one onViewClicked(View) handler, which
 * must tell them apart by the view it is passed. The constructor fills the fields and listeners.
 * unbind() nulls them and throws if it is called again.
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

public class ZjRadioTopPlayer_ViewBinding implements Unbinder {
  private ZjRadioTopPlayer target;

  private View view2131297503;

  private View view2131297510;

  private View view2131297497;

  /**
   * Passes the player as its own search root, which compiles because the player is a View subtype.
   */
  public ZjRadioTopPlayer_ViewBinding(ZjRadioTopPlayer target) {
    this(target, target);
  }

  public ZjRadioTopPlayer_ViewBinding(final ZjRadioTopPlayer target, View source) {
    this.target = target;

    View view;
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", MySeekbar.class);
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
    // The total-time field is bound to the view with id tv_end_time, so renaming either the field
    // or the id must keep the two matched.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvTotalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ZjRadioTopPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbProgress = null;
    target.ivPlay = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.tvStartTime = null;
    target.tvTotalTime = null;

    // Only the three clickable views have listeners, so only they are detached here. The labels
    // and seek bar just lose their field references above.
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
  }
}
