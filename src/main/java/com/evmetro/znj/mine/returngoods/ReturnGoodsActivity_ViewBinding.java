/*
 * Binds ReturnGoodsActivity's toolbar, sent-goods container and goods image, name, count and price
 * views. Taps on the submit button go to submit, and taps on the order row go to toGoodsDetail.
 * The order row has no activity field; this class alone keeps it, along with the submit button, so
 * unbind can detach both listeners after clearing the activity's fields.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsActivity target;

  private View view7f090acf;

  private View view7f0908fd;

  /**
   * The activity's content view must be set first, because the lookups start at the decor view.
   */
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    // The underscore name here must match the activity's field exactly.
    target.returngoods_sended_ll = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.returngoods_sended, "field 'returngoods_sended_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.evmetro.znj.R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(view, com.evmetro.znj.R.id.submit_tv_button, "field 'submitButton'", TextView.class);
    view7f090acf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.goodsImg = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.sended_goods_img, "field 'goodsImg'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.sended_goods_name, "field 'goodsName'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.sended_goods_num, "field 'goodsNum'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.sended_goods_price, "field 'goodsPrice'", TextView.class);
    // Only the handler is wired for this row, so its description string names the method alone.
    view = Utils.findRequiredView(source, com.evmetro.znj.R.id.regoods_order_ll, "method 'toGoodsDetail'");
    view7f0908fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGoodsDetail();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnGoodsActivity target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.returngoods_sended_ll = null;
    target.submitButton = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsNum = null;
    target.goodsPrice = null;

    // Detaching these listeners drops the handlers' hold on the activity.
    view7f090acf.setOnClickListener(null);
    view7f090acf = null;
    view7f0908fd.setOnClickListener(null);
    view7f0908fd = null;
  }
}
