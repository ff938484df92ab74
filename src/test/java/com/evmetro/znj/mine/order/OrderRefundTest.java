/*
 * Drives the order screens of one signed-in user against the stubbed server. Each test seeds
 * orders with order(), then uses go() to open the order list under a status filter and click into
 * a screen: paying, detail, comment, return of goods, or refund of consumption codes. Assertions
 * read toasts, view texts and the server's refund states, comments and refund records. mUid is
 * shared by all order() calls of a test, so the first call signs in and every later order belongs
 * to that user.
 */
package com.evmetro.znj.mine.order;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.mine.order.commment.*;
import com.evmetro.znj.mine.order.detail.*;
import com.evmetro.znj.mine.order.list.*;
import com.evmetro.znj.mine.returngoods.bean.*;
import com.evmetro.znj.server.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

/** Orders by status, details, paying and commenting; returns of goods; refunds of consumption codes. */
public class OrderRefundTest extends LocalLifeTestBase {

	/**
	 * Zero until the first order() call signs in; after that it is reused, and the address fixture
	 * is keyed by it.
	 */
	private int mUid;

	/**
	 * The id is the stored order count plus one, so the first order of a test gets 1 and the
	 * second gets 2. orderSn is a fixed twelve-character prefix followed by the id, so
	 * orderSn.substring(8) is the last four prefix characters plus the id, which the tests use to
	 * build code texts.
	 */
	private PayRoutes.Order order(String type, int goods, int num, boolean paid) throws Exception {
		PayRoutes.Order o = new PayRoutes.Order();
		o.orderId = server.pay.orders.size() + 1;
		// Signs in only when no user is set yet, so later orders reuse the same uid.
		o.uid = mUid = mUid == 0 ? signIn() : mUid;
		o.goodsType = type;
		o.paid = paid;
		o.paymentId = 1;
		o.orderSn = "202401011200" + o.orderId;
		// One product line as JSON, with the goods id and the quantity; the stub server prices
		// orders from these.
		o.value = "{\"data\":[{\"products\":[{\"productId\":" + goods + ",\"standardId\":0,\"num\":" + num + "}]}]}";
		o.params = new HashMap<>();
		o.params.put("code", "SC1001");
		server.pay.orders.add(o);
		return o;
	}

	/** The order list with the status filter, then the activity that the order's row (or its text) opens. */
	private Activity go(String status, PayRoutes.Order o, String text) throws Exception {
		// The status is passed through as given, including null for the unfiltered calls.
		Activity list = open(OrderListActivity.class, "intent_key_title", R.string.user_info_all_order, "intent_key_status", status);
		// The list's RecyclerView is the container's first child; the row is the one that shows
		// this order's number.
		View row = row((RecyclerView) ((ViewGroup) list.findViewById(R.id.container)).getChildAt(0), o.orderSn);
		// Drains the activities started while the list loaded, so the next(list) after the click
		// returns only the screen that the click opened.
		while (next(list) != null) {
			continue;
		}
		(text == null ? row : find(row, text)).performClick();
		// Opens the intent started by the click and returns that activity.
		return open(next(list));
	}

	/**
	 * With id 0 nothing is clicked and only the root view is returned, which the tests use to
	 * reach find() or text() on a freshly opened screen.
	 */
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
		// One unpaid order (goods 4 ×2), a paid ticket order (goods 5 ×2, which yields consumption
		// codes) and a paid goods order (goods 1 ×1).
		PayRoutes.Order wait = order("GOODS", 4, 2, false), ticket = order("GOODS", 5, 2, true), goods = order("GOODS", 1, 1, true);
		// Refund state 2 puts the goods order in the shipped state whose status text the detail
		// check asserts below.
		server.refund.states.put(goods.orderId, 2);
		Activity pay = go("0", wait, "去支付");
		click(pay, R.id.wait_pay_continue);
		// Answers the pay-password screen that was started for result with RESULT_OK (-1) and the
		// password extra, as that screen would on success.
		shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, -1, new Intent().putExtra("intent_key_pay_pwd", "123456"));
		// Payment completes asynchronously, so the test waits for the server to flag the order as
		// paid.
		await(() -> wait.paid);
		// The ticket detail lists each code as orderSn.substring(8) plus a two-digit suffix,
		// followed by the ticket name.
		assertNotNull(find(click(go(null, ticket, null), 0), ticket.orderSn.substring(8) + "01 中山陵景区门票"));
		Activity paid = open(OrderDetailActivity.class, "intent_key_order_id", ticket.orderId, "intent_key_pay_success", "");
		assertNotNull(find(click(paid, R.id.query_order_goback_home_container), ticket.orderSn.substring(8) + "01"));
		// The pay-success entry opens a screen that carries the same order id.
		assertEquals(ticket.orderId, next(paid).getIntExtra("intent_key_order_id", 0));
		Map<String, Object> to = new HashMap<>();
		to.put("id", 1);
		to.put("name", "王五");
		to.put("region", "鼓楼区");
		to.put("detail", "湖南路8号");
		// A shipping address with id 1, stored for this user; the order's addressId param points
		// at it.
		server.order.addresses.put(mUid, Arrays.asList(to));
		goods.params.put("addressId", "1");
		Activity detail = go(null, goods, null);
		assertNotNull(row((RecyclerView) ((ViewGroup) detail.findViewById(R.id.container)).getChildAt(0), "运输中"));
		View head = detail.getWindow().getDecorView();
		assertEquals("王五 鼓楼区 湖南路8号", text(head, R.id.recipient_nickname) + " " + text(head, R.id.recipient_address));
		click(click(detail, 0), R.id.linear_goods_detail);
		assertEquals(1, next(detail).getIntExtra("intent_key_goods_id", 0));
		// A SCAN order opens the QR-code detail, which shows the supplier name.
		assertEquals("金陵小吃店", text(click(open(OrderDetailQRCodeActivity.class, "intent_key_order_id", order("SCAN", 0, 0, true).orderId), 0),
				R.id.detail_supplier_name));
		// State 3 moves the order into the status-"3" list, where the comment button appears.
		server.refund.states.put(goods.orderId, 3);
		Activity comment = go("3", goods, "去评价");
		click(comment, R.id.post_comment_publish);
		toast("请输入评价内容");
		((EditText) comment.findViewById(R.id.post_comment_content)).setText("很好吃");
		// An empty file in the cache directory is enough to serve as an image path for the upload.
		File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
		new FileOutputStream(img).close();
		((PopulateImgLayout) comment.findViewById(R.id.post_comment_images)).getPathList().add(img.getPath());
		click(comment, R.id.post_comment_publish);
		await(comment::isFinishing);
		// The expected side relies on uploads printing inside brackets; the actual side rebuilds
		// the same shape from the stored content and images.
		assertEquals("很好吃" + server.zj.uploads, server.refund.comments.get(goods.orderId).get("content") + "[" + server.refund.comments.get(goods.orderId).get("images") + "]");
	}

	@Test
	public void returnGoodsWithinCountWithReasonThenExpressOrCancel() throws Exception {
		PayRoutes.Order o = order("GOODS", 1, 2, true);
		server.refund.states.put(o.orderId, 2);
		// Two passes over the same two-piece order: max is 2 first and then 1, because the first
		// return already took one piece.
		for (int max = 2; max > 0; max--) {
			Activity ret = go("1,2", o, "申请退货");
			// Two adds go past the limit in both passes, and one subtract brings the count back to
			// 1, so each pass returns one piece.
			click(ret, R.id.add_btn_tv);
			click(ret, R.id.add_btn_tv);
			toast("最多可退" + max + "件");
			assertEquals("1", text(click(ret, R.id.subtract_btn_tv), R.id.regoods_nums_edittext));
			click(ret, R.id.submit_tv_button);
			toast("请选择退款原因");
			click(ret, R.id.returngoodse_sended_sel_tv);
			choose("质量问题");
			click(ret, R.id.submit_tv_button);
			// One piece at ¥18.00; the unsent-order test refunds two for ¥36.00.
			assertEquals("¥18.00", text(click(open(next(ret)), 0), R.id.regoods_success_price));
			// The second pass stops after applying, so its application stays open and can be
			// cancelled below.
			if (max == 1) {
				break;
			}
			Activity detail = go("refund", o, "查看进度");
			click(detail, R.id.sure_tv_button);
			toast("请选择快递公司并填写单号");
			click(detail, R.id.tv_select_express);
			choose("顺丰");
			((EditText) detail.findViewById(R.id.regoods_returning_code_edit)).setText("SF1234");
			// Submitting an empty form is refused first; after a courier is chosen and a tracking
			// number typed, the detail shows the shipment line.
			assertNotNull(find(click(detail, R.id.sure_tv_button), "退货已寄出: 顺丰速运 SF1234"));
		}
		Activity list = open(OrderListActivity.class, "intent_key_title", R.string.user_info_refund, "intent_key_status", "refund");
		View root = list.getWindow().getDecorView();
		clickText(root, "撤销申请");
		assertNotNull(find(root, "已撤销"));
		// Refunds are appended, so index 1 is the second pass's application; status 3 marks it as
		// cancelled.
		assertEquals(3, server.refund.refunds.get(1).get("status"));
	}

	@Test
	public void unsentOrderIsRefundedWithReason() throws Exception {
		Activity ret = go("1", order("GOODS", 1, 2, true), "申请退款");
		click(ret, R.id.submit_tv_button);
		toast("请选择退款原因");
		click(ret, R.id.returngoods_sel_tv);
		choose("不想要了");
		click(ret, R.id.submit_tv_button);
		// Two pieces at ¥18.00 give ¥36.00; status 4 is what the server records for this unsent
		// case.
		assertEquals("¥36.00", text(click(open(next(ret)), 0), R.id.regoods_success_price));
		assertEquals(4, server.refund.refunds.get(0).get("status"));
	}

	@Test
	public void virtualRefundOfCodesFollowsTheAmountRules() throws Exception {
		PayRoutes.Order o = order("GOODS", 5, 4, true);
		// Codes are orderSn.substring(8) followed by "0" and a digit; the one ending in 0 is
		// marked used at the server.
		String code = o.orderSn.substring(8) + "0";
		server.refund.used.add(code + "0");
		// Pass 0 refunds one chosen code and confirms; pass 1 selects all, cancels the dialog and
		// ends the test.
		for (int pass = 0; pass < 2; pass++) {
			Activity ret = go(null, o, "申请退款");
			click(ret, R.id.submit_tv_button);
			toast("请选择退款原因");
			click(ret, R.id.returngoodse_sended_sel_tv);
			choose("不想要了");
			if (pass == 1) {
				// ¥140.00 is twice the single-code ¥70.00, which fits two refundable codes left
				// out of four once the used code and the code refunded in pass 0 are excluded.
				assertEquals("¥140.00", text(click(ret, R.id.all_sel_check), R.id.regods_money_tv));
				click(ret, R.id.submit_tv_button);
				((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
				assertEquals(1, server.refund.refunds.size());
				return;
			}
			click(ret, R.id.submit_tv_button);
			toast("请选择要退的消费码");
			find(ret.getWindow().getDecorView(), code + "1").performClick();
			assertEquals("¥70.00", text(click(ret, 0), R.id.regods_money_tv));
			click(ret, R.id.submit_tv_button);
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// The refund is posted asynchronously, so the test waits for the server to record it.
			await(() -> server.refund.refunds.size() == 1);
			assertEquals("[" + code + "1]", server.refund.refunds.get(0).get("codes").toString());
			Intent[] success = new Intent[1];
			// A one-element array holds the intent because the lambda can only capture an
			// effectively final variable.
			await(() -> (success[0] = next(ret)) != null);
			assertEquals(1, ((CouponRegoodsBean) success[0].getParcelableExtra("key_regoods_item")).source);
		}
	}
}
