/*
 * Extends the reply-bar binding for the detail fragment. The parent constructor binds the
 * inherited views first; this constructor then binds, from the same root, the player controller,
 * the no-live panel, the message list and four more click handlers. The layout must therefore
 * contain the ids of both classes. unbind clears this level's fields and listeners before handing
 * off to the parent, the reverse of the binding order.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {
  /**
   * A separate field is needed because the parent's target is private; its subclass type lets the
   * detail fields be assigned.
   */
  private VDetailFragment target;

  private View mTvNewMsgView;
  private View mInputMaskView;
  private View mNoLiveBackView;
  private View mNoLiveShareView;

  public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
    super(target, source);

    // This is assigned only after super returns. If a lookup in the parent constructor throws, no
    // binding object exists.
    this.target = target;

    target.mController = Utils.findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'", PlayerCallViewController.class);
    target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'", TextView.class);
    target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'", SimpleDraweeView.class);
    // The view is cast to PullToRefreshRecyclerView, and a view of another type makes this call
    // throw.
    target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.live_detail_pull_refresh_layout, "field 'mPullRecyclerViewLayout'"
        , PullToRefreshRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
    mTvNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNewMsg();
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutEmpty'", ErrorView.class);
    view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
    // The input mask is kept as a plain View. Its handler receives the clicked view, as do the
    // back and share handlers below.
    target.viewInputMask = view;
    mInputMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicviewInputMask(p0);
      }
    });
    // Back and share only get listeners; the fragment has no field for either.
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "method 'clickBack'");
    mNoLiveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "method 'clickShare'");
    mNoLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VDetailFragment target = this.target;
    // This check covers only this level. On a repeat call it throws before super.unbind() runs, so
    // the parent's own check is never reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mController = null;
    target.mNoLiveContainer = null;
    target.mTvLiveStatus = null;
    target.mLiveChannelName = null;
    target.mNoLiveImg = null;
    target.mPullRecyclerViewLayout = null;
    target.tvNewMsg = null;
    target.mLayoutEmpty = null;
    target.viewInputMask = null;

    mTvNewMsgView.setOnClickListener(null);
    mTvNewMsgView = null;
    mInputMaskView.setOnClickListener(null);
    mInputMaskView = null;
    mNoLiveBackView.setOnClickListener(null);
    mNoLiveBackView = null;
    mNoLiveShareView.setOnClickListener(null);
    mNoLiveShareView = null;

    // This runs last, so the parent clears its fields and listeners and nulls its own target after
    // this level is done.
    super.unbind();
  }
}
