/*
 * Binds an anchor info screen's image, header background, title, description and close button to
 * its activity, and sends debounced close clicks to clickClose(). unbind() nulls those fields and
 * removes the one listener; calling it twice throws.
 */
package com.evmetro.znj.zjfm.anchor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjAnchorInfoActivity_ViewBinding implements Unbinder {
  private ZjAnchorInfoActivity target;

  /**
   * The only reference kept for unbind(), since the close button is the single clickable view
   * here.
   */
  private View view2131297451;

  public ZjAnchorInfoActivity_ViewBinding(ZjAnchorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZjAnchorInfoActivity_ViewBinding(final ZjAnchorInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mItemFmImage = Utils.findRequiredViewAsType(source, R.id.item_fm_image, "field 'mItemFmImage'", SimpleDraweeView.class);
    target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", SimpleDraweeView.class);
    target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'mTvInfoTitle'", TextView.class);
    target.mTvInfoDes = Utils.findRequiredViewAsType(source, R.id.tv_info_des, "field 'mTvInfoDes'", TextView.class);
    // mIvClose is both a field and the click target, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'clickClose'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ZjAnchorInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() fail fast instead of clearing the fields
    // again.
    this.target = null;

    target.mItemFmImage = null;
    target.iv_head_bg = null;
    target.mTvInfoTitle = null;
    target.mTvInfoDes = null;
    target.mIvClose = null;

    view2131297451.setOnClickListener(null);
    view2131297451 = null;
  }
}
