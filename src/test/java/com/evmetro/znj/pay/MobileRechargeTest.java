/*
 * Tests the mobile top-up screen against the stub server. It checks three options priced at 98 per
 * 100, payment from the balance with a pay password, retry after a wrong password, and online
 * payment that ends unpaid. It also checks that the server's hint dialog appears once and then
 * again on tap. Further checks reach the top-up and water screens from the local-life tab and from
 * the ad router, and confirm that a signed-out open is sent to sign-in.
 */
package com.evmetro.znj.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.*;
import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.locallife.bianmin.recharge.ui.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.server.*;
import com.evmetro.znj.util.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.stream.*;

import static org.robolectric.Shadows.shadowOf;

public class MobileRechargeTest extends PayTestBase {

	/**
	 * The first option's price, ¥98, is the sign that the options have loaded.
	 */
	private MobileRechargeActivity openSignedIn() throws Exception {
		signIn();
		MobileRechargeActivity activity = open(MobileRechargeActivity.class, null);
		awaitText(activity, R.id.bianmin_huafei_chongzhi_sale, "¥98");
		return activity;
	}

	/**
	 * Reads one text view inside the option at the given index of the choose container.
	 */
	private String item(MobileRechargeActivity activity, int index, int id) {
		return ((TextView) ((ViewGroup) activity.findViewById(R.id.huafei_choose_container)).getChildAt(index).findViewById(id)).getText().toString();
	}

	/**
	 * Keeps only shown dialogs whose message is the server's hint and maps each to a marker,
	 * because only the count matters.
	 */
	private List<String> tipsShown() {
		return ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(android.R.id.message))
				.filter(v -> v != null && v.getText().toString().equals(server.pay.mobileHint)).map(v -> "tips").collect(Collectors.toList());
	}

	@Test
	public void topUpFromBalanceWithPayPasswordShowsTheResult() throws Exception {
		MobileRechargeActivity activity = openSignedIn();
		assertEquals("138 0000 0000", text(activity, R.id.huafei_phone_number));
		assertEquals("可用余额: ¥500.00", text(activity, R.id.chongzhi_huafei_balance));
		for (int i = 0; i < 3; i++) {
			// Option i is worth 100(i+1) for ¥98(i+1): 100/¥98, 200/¥196 and 300/¥294.
			assertEquals(String.valueOf(100 * (i + 1)), item(activity, i, R.id.tv_recharge_value));
			assertEquals("¥" + (98 * (i + 1)), item(activity, i, R.id.tv_recharge_sale));
		}
		click(((ViewGroup) activity.findViewById(R.id.huafei_choose_container)).getChildAt(1));
		assertEquals("¥196", text(activity, R.id.bianmin_huafei_chongzhi_sale));

		click(activity, R.id.chongzhi_huafei_pay);
		enterPayPwd(activity, "123456");
		RechargePayResultActivity result = follow(activity, RechargePayResultActivity.class);
		PayRoutes.Order order = lastOrder();
		assertTrue(order.paid);
		assertEquals("HUAFEI", order.goodsType);
		assertEquals("200", order.value);
		assertEquals("13800000000", order.params.get("phone"));
		// Paying the second option from 500 leaves 500 − 196 = 304.
		assertEquals(304.0, server.pay.balance(UID), 0.001);
		assertEquals("话费充值", ((TextView) result.findViewById(R.id.toolbar_title)).getText().toString());
		// The result screen prints the amount with one decimal place.
		assertEquals("¥196.0", text(result, R.id.pay_result_amount));
		String details = rows(result);
		assertTrue(details, details.contains("缴费项目  话费充值") && details.contains("缴费号码  13800000000")
				&& details.contains("订单号  " + order.orderSn) && details.matches("(?s).*支付时间  \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d.*"));
	}

	/**
	 * Joins the texts of the detail box's TextView children with newlines and skips any other
	 * children.
	 */
	private String rows(RechargePayResultActivity result) {
		ViewGroup box = result.findViewById(R.id.pay_result_details);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < box.getChildCount(); i++) {
			if (box.getChildAt(i) instanceof TextView) {
				text.append(((TextView) box.getChildAt(i)).getText()).append('\n');
			}
		}
		return text.toString();
	}

	@Test
	public void wrongPayPasswordOffersRetry() throws Exception {
		MobileRechargeActivity activity = openSignedIn();
		click(activity, R.id.chongzhi_huafei_pay);
		// The wrong password leaves the order unpaid and the balance untouched until the retry
		// below.
		wrongPayPwdThenRetry(activity);
		assertFalse(lastOrder().paid);
		assertEquals(500.0, server.pay.balance(UID), 0.001);
		enterPayPwd(activity, "123456");
		follow(activity, RechargePayResultActivity.class);
		// The default first option costs 98, so the balance becomes 500 − 98 = 402.
		assertEquals(402.0, server.pay.balance(UID), 0.001);
	}

	@Test
	public void tipsDialogShowsTheServersHintOnceThenOnTap() throws Exception {
		openSignedIn();
		assertEquals(1, tipsShown().size());
		MobileRechargeActivity again = open(MobileRechargeActivity.class, null);
		awaitText(again, R.id.bianmin_huafei_chongzhi_sale, "¥98");
		// Opening the screen again shows no new hint dialog, while tapping the tips link shows it
		// once more.
		assertEquals(1, tipsShown().size());
		click(again, R.id.tv_huafei_wenxin_tips);
		assertEquals(2, tipsShown().size());
	}

	@Test
	public void onlinePaymentAnswersNotPaid() throws Exception {
		MobileRechargeActivity activity = openSignedIn();
		// The second payment option is the online one, which ends with the not-paid toast.
		click(((ViewGroup) activity.findViewById(R.id.payment_option_layout)).getChildAt(1));
		click(activity, R.id.chongzhi_huafei_pay);
		awaitToast("支付未完成");
		assertEquals(2, lastOrder().paymentId);
		assertFalse(lastOrder().paid);
		assertEquals(500.0, server.pay.balance(UID), 0.001);
		assertFalse(payPwdAsked(activity));
	}

	@Test
	public void topUpsAreReachedFromLocalLifeAndTheAdRouterAndAskForSignIn() throws Exception {
		MainActivity main = tab(1);
		RecyclerView rows = ((PullToRefreshRecyclerView) main.findViewById(R.id.ptr_local_life)).getRefreshableView();
		click(row(rows, "手机充值"));
		click(row(rows, "水费缴纳"));
		NavigationUtil.toCommonAd(main, new BaseAdBean("话费", BaseAdBean.LINK_MOBILE_RECHARGE, null, null));
		NavigationUtil.toCommonAd(main, new BaseAdBean("水费", BaseAdBean.LINK_WATER_RECHARGE, null, null));
		// Started activities are read newest first, so the expected classes are the four starts in
		// reverse: ad water, ad mobile, row water, row mobile.
		for (Class<?> c : new Class<?>[]{WaterRechargeActivity.class, MobileRechargeActivity.class, WaterRechargeActivity.class, MobileRechargeActivity.class}) {
			assertEquals(c.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		// not signed in: the top-up opens the sign-in (the one-tap stand-in offers no token: SMS/password login)
		open(MobileRechargeActivity.class, null);
		assertEquals("com.evmetro.znj.login.LoginActivity",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}
}
