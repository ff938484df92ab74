/*
 * Wires the screen for returning unsent goods to its ReGoodsUnsendActivity. The toolbar, goods
 * image, name, contact and phone views go into activity fields. The submit button calls submit,
 * and the reason text calls showUnsendReasonDialog. Both clickable views are also kept here, so
 * unbind can clear their listeners after it nulls the fields.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReGoodsUnsendActivity_ViewBinding implements Unbinder {
  private ReGoodsUnsendActivity target;

  private View view7f090acf;

  private View view7f09092a;

  /**
   * The decor-view root means this must run after the content view is set, when the ids below
   * exist.
   */
  public ReGoodsUnsendActivity_ViewBinding(ReGoodsUnsendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReGoodsUnsendActivity_ViewBinding(final ReGoodsUnsendActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    // The same id serves the submit button in ReturnGoodsActivity_ViewBinding, so both layouts
    // must keep using it for their submit action.
    view = Utils.findRequiredView(source, com.evmetro.znj.R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(view, com.evmetro.znj.R.id.submit_tv_button, "field 'submitButton'", TextView.class);
    view7f090acf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The reason text is bound both as a field and as a click target. It is found once, cast for
    // the field and kept so its listener can be removed.
    view = Utils.findRequiredView(source, com.evmetro.znj.R.id.returngoods_sel_tv, "field 'unsendReasonTv' and method 'showUnsendReasonDialog'");
    target.unsendReasonTv = Utils.castView(view, com.evmetro.znj.R.id.returngoods_sel_tv, "field 'unsendReasonTv'", TextView.class);
    view7f09092a = view;
    // Debounced, so a double tap does not open the reason dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUnsendReasonDialog();
      }
    });
    target.unsendgoodsName = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.tv_goods_name, "field 'unsendgoodsName'", TextView.class);
    target.unsendContactsTv = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.unsend_contacts_tv, "field 'unsendContactsTv'", TextView.class);
    target.unsendPhoneTv = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.unsend_phone_tv, "field 'unsendPhoneTv'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, com.evmetro.znj.R.id.shop_draweeview_pic, "field 'goodsImg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ReGoodsUnsendActivity target = this.target;
    // Fails on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.submitButton = null;
    target.unsendReasonTv = null;
    target.unsendgoodsName = null;
    target.unsendContactsTv = null;
    target.unsendPhoneTv = null;
    target.goodsImg = null;

    // Clearing the listeners drops the handlers' reference to the activity.
    view7f090acf.setOnClickListener(null);
    view7f090acf = null;
    view7f09092a.setOnClickListener(null);
    view7f09092a = null;
  }
}
