package com.evmetro.znj.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeTestBase;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.server.PayRoutes;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Orders by status, details, paying and commenting; returns of goods. */
public class OrderRefundTest extends LocalLifeTestBase {

  private int mUid;

  private PayRoutes.Order order(String type, int goods, int num, boolean paid) throws Exception {
    PayRoutes.Order o = new PayRoutes.Order();
    o.orderId = server.pay.orders.size() + 1;
    o.uid = mUid = mUid == 0 ? signIn() : mUid;
    o.goodsType = type;
    o.paid = paid;
    o.paymentId = 1;
    o.orderSn = "202401011200" + o.orderId;
    o.value = "{\"data\":[{\"products\":[{\"productId\":" + goods + ",\"standardId\":0,\"num\":" + num + "}]}]}";
    o.params = new HashMap<>();
    o.params.put("code", "SC1001");
    server.pay.orders.add(o);
    return o;
  }

  /** The order list with the status filter, then the activity that the order's row (or its text) opens. */
  private Activity go(String status, PayRoutes.Order o, String text) throws Exception {
    Activity list = open(OrderListActivity.class, "intent_key_title", R.string.user_info_all_order, "intent_key_status", status);
    View row = row((RecyclerView) ((ViewGroup) list.findViewById(R.id.container)).getChildAt(0), o.orderSn);
    while (next(list) != null) {
      continue;
    }
    (text == null ? row : find(row, text)).performClick();
    return open(next(list));
  }

  private View click(Activity a, int id) throws Exception {
    if (id != 0) {
      click(a.getWindow().getDecorView(), id);
    }
    return a.getWindow().getDecorView();
  }

  private void toast(String text) {
    assertEquals(text, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void ordersByStatusDetailsPayAndComment() throws Exception {
    PayRoutes.Order wait = order("GOODS", 4, 2, false), ticket = order("GOODS", 5, 2, true), goods = order("GOODS", 1, 1, true);
    server.refund.states.put(goods.orderId, 2);
    Activity pay = go("0", wait, "去支付");
    click(pay, R.id.wait_pay_continue);
    shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, -1, new Intent().putExtra("intent_key_pay_pwd", "123456"));
    await(() -> wait.paid);
    assertNotNull(find(click(go(null, ticket, null), 0), ticket.orderSn.substring(8) + "01 中山陵景区门票"));
    assertNotNull(row((RecyclerView) ((ViewGroup) go(null, goods, null).findViewById(R.id.container)).getChildAt(0), "运输中"));
    assertEquals("金陵小吃店", text(click(open(OrderDetailQRCodeActivity.class, "intent_key_order_id", order("SCAN", 0, 0, true).orderId), 0),
        R.id.detail_supplier_name));
    server.refund.states.put(goods.orderId, 3);
    Activity comment = go("3", goods, "去评价");
    click(comment, R.id.post_comment_publish);
    toast("请输入评价内容");
    ((EditText) comment.findViewById(R.id.post_comment_content)).setText("很好吃");
    click(comment, R.id.post_comment_publish);
    assertEquals("很好吃", server.refund.comments.get(goods.orderId));
  }

  @Test
  public void returnGoodsWithinCountWithReasonThenCancel() throws Exception {
    PayRoutes.Order o = order("GOODS", 1, 2, true);
    server.refund.states.put(o.orderId, 2);
    Activity ret = go("1,2", o, "申请退货");
    click(ret, R.id.add_btn_tv);
    click(ret, R.id.add_btn_tv);
    toast("最多可退2件");
    assertEquals("1", text(click(ret, R.id.subtract_btn_tv), R.id.regoods_nums_edittext));
    click(ret, R.id.submit_tv_button);
    toast("请选择退款原因");
    click(ret, R.id.returngoodse_sended_sel_tv);
    choose("质量问题");
    click(ret, R.id.submit_tv_button);
    assertEquals("¥18.00", text(click(open(next(ret)), 0), R.id.regoods_success_price));
    assertEquals(1, server.refund.refunds.get(0).get("num"));
    View refunds = click(open(OrderListActivity.class, "intent_key_title", R.string.user_info_refund, "intent_key_status", "refund"), 0);
    clickText(refunds, "撤销申请");
    assertNotNull(find(refunds, "已撤销"));
    assertEquals(3, server.refund.refunds.get(0).get("status"));
  }
}
