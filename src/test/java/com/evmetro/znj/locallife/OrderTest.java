/*
 * Runs two order flows through to payment against `server` state. Helpers seed cart lines and a
 * default address for a user, get the list inside a pull-to-refresh view, and wait for the first
 * order that the pay side records. One test orders selected cart lines with a coupon and pays from
 * the balance. The other buys a ticket with a recipient, visitors and an SMS code, and leaves the
 * online payment unpaid.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.*;
import com.evmetro.znj.locallife.productdetail.*;
import com.evmetro.znj.mine.settings.visitor.*;
import com.evmetro.znj.server.*;
import com.google.gson.*;

import org.junit.*;
import org.robolectric.shadows.*;

import java.util.*;

/** Cart, order confirmation and payment. */
public class OrderTest extends LocalLifeTestBase {

	/**
	 * Each call appends one line, tagged with its uid, to the shared server cart.
	 */
	private void addCart(int uid, int goodsId, int standardId, int count) {
		Map<String, Object> line = new HashMap<>();
		line.put("uid", uid);
		line.put("goodsId", goodsId);
		line.put("standardId", standardId);
		line.put("count", count);
		server.shop.cart.add(line);
	}

	private void addAddress(int uid) {
		Map<String, Object> a = new HashMap<>();
		a.put("id", 7);
		a.put("name", "王五");
		a.put("phone", "13900000000");
		a.put("region", "南京市 玄武区");
		a.put("detail", "中山路1号");
		a.put("isDefault", true);
		// computeIfAbsent creates the user's list on first use, so repeated calls append. Id 7 is
		// what the order later sends as addressId.
		server.order.addresses.computeIfAbsent(uid, k -> new java.util.ArrayList<>()).add(a);
	}

	private RecyclerView list(View root, int id) {
		return ((PullToRefreshRecyclerView) root.findViewById(id)).getRefreshableView();
	}

	private PayRoutes.Order awaitOrder() throws Exception {
		// This waits for any order and returns the first one, so each test must create exactly one
		// order.
		await(() -> !server.pay.orders.isEmpty());
		return server.pay.orders.get(0);
	}

	@Test
	public void cartSelectionIsOrderedWithCouponAndPaidFromBalance() throws Exception {
		int uid = signIn();
		// The cart holds goods 1 with standard 11 at 6 units, plus goods 3 at 1 unit. Selecting
		// the first line gives 108.00, which is 18.00 each. Selecting all gives 174.00, so the
		// single unit of goods 3 is 66.00.
		addCart(uid, 1, 11, 6);
		addCart(uid, 3, 0, 1);
		addAddress(uid);
		server.shop.obtained.put(uid, new HashSet<>(java.util.Arrays.asList(1)));
		ProductDetailActivity detail = open(ProductDetailActivity.class, "intent_key_goods_id", 1);
		click(detail.getWindow().getDecorView(), R.id.product_detail_shopping_cart);
		Activity cart = open(next(detail));
		View root = cart.getWindow().getDecorView();
		row(list(root, R.id.shopping_cart_recycler), "鸭血粉丝汤 大份 x6").performClick();
		assertEquals("108.00", text(root, R.id.shopping_cart_sum));
		assertEquals("结算(1)", text(root, R.id.shopping_cart_pay_it));
		click(root, R.id.shopping_cart_select_all_tv);
		assertEquals("174.00", text(root, R.id.shopping_cart_sum));
		assertTrue(((CheckBox) root.findViewById(R.id.shopping_cart_select_all_chk)).isChecked());
		// A second select-all click clears every selection, so paying with nothing selected only
		// toasts.
		click(root, R.id.shopping_cart_select_all_tv);
		assertEquals("0.00", text(root, R.id.shopping_cart_sum));
		click(root, R.id.shopping_cart_pay_it);
		assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
		// Matching by name prefix reselects only the goods 1 line, so goods 3 is still in the cart
		// afterwards.
		row(list(root, R.id.shopping_cart_recycler), "鸭血粉丝汤").performClick();
		click(root, R.id.shopping_cart_pay_it);

		Intent intent = next(cart);
		OrderConfirmActivity confirm = open(intent);
		root = confirm.getWindow().getDecorView();
		assertEquals("王五  13900000000\n南京市 玄武区 中山路1号", text(root, R.id.order_confirm_recipient));
		// An order with no ticket goods hides the visitors field.
		assertFalse(root.findViewById(R.id.order_confirm_travellers).isShown());
		// Obtained coupon 1 applies. Choosing it takes off 10, so 108.00 - 10.00 = 98.00.
		assertEquals("优惠券: 1 张可用", text(root, R.id.pay_coupons_count));
		click(root, R.id.pay_coupons_container);
		choose("店铺券满100减10");
		assertEquals("商品金额 ¥108.00\n优惠 -¥10.00", text(root, R.id.order_confirm_summary));
		assertEquals("¥98.00", text(root, R.id.pay_real_amount));
		((EditText) ((LinearLayout) root.findViewById(R.id.order_confirm_shops)).getChildAt(1)).setText("少放辣");
		click(root, R.id.pay_submit);
		PayRoutes.Order order = awaitOrder();
		// Submitting creates the order, then asks for the pay password through an activity started
		// for result. The test returns RESULT_OK with a password to finish the balance payment.
		ShadowActivity.IntentForResult pwd = shadowOf(confirm).getNextStartedActivityForResult();
		shadowOf(confirm).receiveResult(pwd.intent, Activity.RESULT_OK, new Intent().putExtra("intent_key_pay_pwd", "123456"));
		await(() -> order.paid);
		assertEquals(98.0, order.amount, 0.001);
		// Type 2 marks this order; the ticket order below sends 1. addressId 7 and couponIds 1
		// come from the seeded data.
		assertEquals("2", order.params.get("type"));
		assertEquals("7", order.params.get("addressId"));
		assertEquals("1", order.params.get("couponIds"));
		// The value param is JSON. Its data[0] is the shop, carrying the remark typed above and
		// the products. Each product's num and standardId match the cart line, and its sign equals
		// the sign extra passed to the confirm screen.
		Map<?, ?> shop = (Map<?, ?>) ((List<?>) new Gson().fromJson(order.params.get("value"), Map.class).get("data")).get(0);
		Map<?, ?> product = (Map<?, ?>) ((List<?>) shop.get("products")).get(0);
		assertEquals("少放辣", shop.get("remark"));
		assertEquals(6.0, product.get("num"));
		assertEquals(11.0, product.get("standardId"));
		assertEquals(intent.getStringExtra("intent_key_sign"), product.get("sign"));
		// The balance drops from the 500 seen in SignTest to 500 - 98 = 402. The ordered line and
		// the used coupon are removed.
		assertEquals(402.0, server.pay.balance(uid), 0.001);
		assertEquals("only the unordered line stays", 1, server.shop.cartCount(uid));
		assertTrue("the coupon is used", server.shop.obtained.get(uid).isEmpty());
		// Confirm finishes after payment and starts the success screen. Its query-order button
		// starts the order screen with the new orderId.
		await(confirm::isFinishing);
		View paid = open(next(confirm)).getWindow().getDecorView();
		assertEquals("¥98.00 王五", text(paid, R.id.pay_success_buyer_pay_amount) + " " + text(paid, R.id.pay_success_recipient));
		click(paid, R.id.query_order);
		assertEquals(order.orderId, next(confirm).getIntExtra("intent_key_order_id", 0));
	}

	@Test
	public void buyNowTicketAsksRecipientVisitorsAndCodeAndOnlineStaysUnpaid() throws Exception {
		int uid = signIn();
		// Goods 5 is a ticket. One press of + makes the count 2, which is why two visitors are
		// required later.
		ProductDetailActivity detail = open(ProductDetailActivity.class, "intent_key_goods_id", 5);
		View goods = detail.getWindow().getDecorView();
		click(goods, R.id.product_detail_buy_now);
		clickText(goods.findViewById(R.id.product_plus_minus_layout), "+");
		click(goods, R.id.btn_buy);
		OrderConfirmActivity confirm = open(next(detail));
		View root = confirm.getWindow().getDecorView();
		// No address exists yet, so submitting only toasts.
		click(root, R.id.pay_submit);
		assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

		// The address is added after the screen has loaded. It appears only after it is picked in
		// the address manager, whose result the test passes back by hand.
		addAddress(uid);
		click(root, R.id.order_confirm_recipient);
		ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
		Activity manage = open(pick.intent);
		row(list(manage.getWindow().getDecorView(), R.id.ptr_address_manage), "王五").performClick();
		assertTrue(manage.isFinishing());
		shadowOf(confirm).receiveResult(pick.intent, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
		assertEquals("王五  13900000000\n南京市 玄武区 中山路1号", text(root, R.id.order_confirm_recipient));

		// Visitors get ids 1 and 2, which the order sends as 1,2.
		for (String name : new String[]{"张三", "李四"}) {
			AccountRoutes.Visitor v = new AccountRoutes.Visitor();
			v.id = name.equals("张三") ? 1 : 2;
			v.name = name;
			server.account.visitors.computeIfAbsent(uid, k -> new java.util.ArrayList<>()).add(v);
		}
		click(root, R.id.order_confirm_travellers);
		View dialog = confirm.getSupportFragmentManager().findFragmentByTag("travellers").getView();
		// OK before choosing two visitors only toasts. The add button only starts the visitor
		// editor, and OK then writes both names into the field.
		click(dialog, R.id.btn_ok);
		assertEquals("请选择 2 位游客", ShadowToast.getTextOfLatestToast());
		row(list(dialog, R.id.pull_to_recycler_view), "张三").performClick();
		row(list(dialog, R.id.pull_to_recycler_view), "李四").performClick();
		click(dialog, R.id.add_traveller);
		assertEquals(VisitorAddOrEditActivity.class.getName(), next(confirm).getComponent().getClassName());
		click(dialog, R.id.btn_ok);
		assertEquals("张三 李四", text(root, R.id.order_confirm_travellers));

		RadioGroup options = root.findViewById(R.id.order_confirm_pay_options);
		// Child 1 is the online payment option. Submitting ¥140 shows the code box first, and no
		// order exists until the code is confirmed.
		options.getChildAt(1).performClick();
		click(root, R.id.pay_submit);
		assertTrue("¥140 needs an SMS code", root.findViewById(R.id.order_confirm_vcode).isShown());
		assertTrue(server.pay.orders.isEmpty());
		// Requesting a code stores it on the server under the signed-in phone. The test reads it
		// back from there, and confirming consumes it.
		click(root, R.id.dialog_reobtain_verify_code);
		((EditText) root.findViewById(R.id.dialog_input_verify_code)).setText(server.user.codes.get("13800000000"));
		click(root, R.id.dialog_confirm_button);
		PayRoutes.Order order = awaitOrder();
		// Online payment does not complete here, so the order stays unpaid and the screen toasts
		// that payment is unfinished.
		await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(order.paid);
		assertEquals(140.0, order.amount, 0.001);
		assertEquals("1,2", order.params.get("visitorIds"));
		assertEquals("1", order.params.get("type"));
		assertTrue("the code is used", server.user.codes.isEmpty());
	}
}
