package com.evmetro.znj.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeTestBase;
import com.evmetro.znj.mine.order.commment.PostCommentActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.evmetro.znj.server.PayRoutes;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Orders by status and their details, paying and commenting; returns of goods and refunds of consumption codes. */
public class OrderRefundTest extends LocalLifeTestBase {

    private PayRoutes.Order order(int uid, String type, int goods, int num, double amount, boolean paid) {
        PayRoutes.Order o = new PayRoutes.Order();
        o.orderId = server.pay.orders.size() + 1;
        o.uid = uid;
        o.goodsType = type;
        o.paid = paid;
        o.amount = amount;
        o.paymentId = 1;
        o.orderSn = "202401011200" + o.orderId;
        o.value = "{\"data\":[{\"products\":[{\"productId\":" + goods + ",\"standardId\":0,\"num\":" + num + "}]}]}";
        o.params = new HashMap<>();
        o.params.put("code", "SC1001");
        server.pay.orders.add(o);
        return o;
    }

    private Activity list(String status) throws Exception {
        return open(OrderListActivity.class, "intent_key_title", R.string.user_info_all_order, "intent_key_status", status);
    }

    private View row(Activity list, String text) {
        return row((RecyclerView) ((ViewGroup) list.findViewById(R.id.container)).getChildAt(0), text);
    }

    private View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private void toast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private void dialog(int button) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    @Test
    public void ordersByStatusDetailsPayAndComment() throws Exception {
        int uid = signIn();
        PayRoutes.Order wait = order(uid, "GOODS", 4, 2, 30, false), ticket = order(uid, "GOODS", 5, 2, 140, true),
                goods = order(uid, "GOODS", 1, 1, 18, true), scan = order(uid, "SCAN", 0, 0, 9.9, true);
        server.refund.states.put(goods.orderId, 2);
        Activity list = list("0");
        assertNull(row(list, ticket.orderSn));
        clickText(row(list, wait.orderSn), "去支付");
        Activity pay = open(next(list));
        click(root(pay), R.id.wait_pay_continue);
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("intent_key_pay_pwd", "123456"));
        await(() -> wait.paid);
        list = list(null);
        row(list, goods.orderSn).performClick();
        Activity detail = open(next(list));
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertNotNull(row(detail, "运输中: 南京转运中心"));
        Activity voucher = open(OrderDetailVoucherActivity.class, "intent_key_order_id", ticket.orderId);
        assertNotNull(find(root(voucher), ticket.orderSn.substring(8) + "01 中山陵景区门票"));
        assertEquals("金陵小吃店", text(root(open(OrderDetailQRCodeActivity.class, "intent_key_order_id", scan.orderId)), R.id.detail_supplier_name));
        server.refund.states.put(goods.orderId, 3);
        clickText(row(list("3"), goods.orderSn), "去评价");
        Activity comment = open(PostCommentActivity.class, "intent_key_order_id", goods.orderId);
        click(root(comment), R.id.post_comment_publish);
        toast("请输入评价内容");
        ((EditText) comment.findViewById(R.id.post_comment_content)).setText("很好吃");
        click(root(comment), R.id.post_comment_publish);
        assertEquals("很好吃", server.refund.comments.get(goods.orderId));
        assertNull(row(list("3"), goods.orderSn));
    }

    @Test
    public void returnGoodsWithinCountWithReasonThenExpressOrCancel() throws Exception {
        PayRoutes.Order o = order(signIn(), "GOODS", 1, 2, 36, true);
        server.refund.states.put(o.orderId, 2);
        for (String then : new String[]{"express", "cancel"}) {
            Activity list = list("1,2");
            clickText(row(list, o.orderSn), "申请退货");
            Activity ret = open(next(list));
            View root = root(ret);
            click(root, R.id.add_btn_tv);
            click(root, R.id.add_btn_tv);
            toast(then.equals("express") ? "最多可退2件" : "最多可退1件");
            click(root, R.id.subtract_btn_tv);
            assertEquals("1", text(root, R.id.regoods_nums_edittext));
            click(root, R.id.submit_tv_button);
            toast("请选择退款原因");
            click(root, R.id.returngoodse_sended_sel_tv);
            choose("质量问题");
            click(root, R.id.submit_tv_button);
            assertEquals("¥18.00", text(root(open(next(ret))), R.id.regoods_success_price));
            list = list("refund");
            if (then.equals("cancel")) {
                clickText(row(list, o.orderSn), "撤销申请");
                assertNotNull(find(root(list), "已撤销"));
                break;
            }
            clickText(row(list, o.orderSn), "查看进度");
            Activity detail = open(next(list));
            click(root(detail), R.id.sure_tv_button);
            toast("请选择快递公司并填写单号");
            click(root(detail), R.id.tv_select_express);
            choose("顺丰");
            ((EditText) detail.findViewById(R.id.regoods_returning_code_edit)).setText("SF1234");
            click(root(detail), R.id.sure_tv_button);
            assertNotNull(find(root(detail), "退货已寄出: 顺丰速运 SF1234"));
        }
        assertEquals(2, server.refund.refunds.get(0).get("status"));
        assertEquals(3, server.refund.refunds.get(1).get("status"));
    }

    @Test
    public void virtualRefundOfCodesFollowsTheAmountRules() throws Exception {
        PayRoutes.Order o = order(signIn(), "GOODS", 5, 4, 280, true);
        String code = o.orderSn.substring(8) + "0";
        server.refund.used.add(code + "0");
        for (int pass = 0; pass < 2; pass++) {
            Activity list = list(null);
            clickText(row(list, o.orderSn), "申请退款");
            Activity ret = open(next(list));
            View root = root(ret);
            click(root, R.id.submit_tv_button);
            toast("请选择退款原因");
            click(root, R.id.returngoodse_sended_sel_tv);
            choose("不想要了");
            if (pass == 1) {
                click(root, R.id.all_sel_check);
                assertEquals("¥140.00", text(root, R.id.regods_money_tv));
                click(root, R.id.submit_tv_button);
                dialog(DialogInterface.BUTTON_NEGATIVE);
                assertEquals(1, server.refund.refunds.size());
                break;
            }
            click(root, R.id.submit_tv_button);
            toast("请选择要退的消费码");
            assertNull(find(root, code + "0  未使用"));
            find(root, code + "1").performClick();
            assertEquals("¥70.00", text(root, R.id.regods_money_tv));
            click(root, R.id.submit_tv_button);
            dialog(DialogInterface.BUTTON_POSITIVE);
            assertEquals("[" + code + "1]", server.refund.refunds.get(0).get("codes").toString());
            Intent success = next(ret);
            assertEquals(1, ((CouponRegoodsBean) success.getParcelableExtra("key_regoods_item")).source);
            assertEquals("¥70.00", text(root(open(success)), R.id.regoods_success_price));
        }
    }
}
