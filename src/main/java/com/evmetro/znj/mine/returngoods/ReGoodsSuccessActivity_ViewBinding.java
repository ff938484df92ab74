/*
 * Connects the success screen shown after a return request to its ReGoodsSuccessActivity. It fills
 * the activity's toolbar, image and text fields by resource id, and makes the two action views
 * call lookOrder and backIndex. The two action views get no activity fields; only this class keeps
 * them, and unbind uses them to detach the listeners after nulling the activity's fields.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReGoodsSuccessActivity_ViewBinding implements Unbinder {
  private ReGoodsSuccessActivity target;

  private View view7f0905da;

  private View view7f0900d7;

  /**
   * Searches from the window's decor view, so call it only after the activity has set its content
   * view.
   */
  public ReGoodsSuccessActivity_ViewBinding(ReGoodsSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReGoodsSuccessActivity_ViewBinding(final ReGoodsSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.headerImg = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.regoods_success_img, "field 'headerImg'", SimpleDraweeView.class);
    target.shopName = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.regoods_success_name_tv, "field 'shopName'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.regoods_success_price, "field 'priceTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.regoods_success_phone_tv, "field 'phoneTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.regoods_success_num_tv, "field 'numTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.regoods_success_time_tv, "field 'timeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.rw_pay_result_paytype_tv, "field 'payTypeTv'", TextView.class);
    // Only a handler is bound here, not a field, which is why the lookup description names just
    // the method.
    view = Utils.findRequiredView(source, com.evmetro.znj.R.id.look_order_tv, "method 'lookOrder'");
    view7f0905da = view;
    // Debounced, so a rapid double tap triggers lookOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookOrder();
      }
    });
    view = Utils.findRequiredView(source, com.evmetro.znj.R.id.back_index_tv, "method 'backIndex'");
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backIndex();
      }
    });
  }

  @Override
  public void unbind() {
    ReGoodsSuccessActivity target = this.target;
    // Unbinding twice is rejected, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.headerImg = null;
    target.shopName = null;
    target.priceTv = null;
    target.phoneTv = null;
    target.numTv = null;
    target.timeTv = null;
    target.payTypeTv = null;

    // Detaching the listeners releases the handlers, which keep a reference to the activity.
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
