/*
 * Drives the auction screens against the stub server: bidding on a running and a finished auction,
 * the rising auction's tabs, bid form and links, and buying a won lot with online and balance
 * payment. Server lists are changed mid-test to force outcomes, and screens are reopened from the
 * same intent so they reload after those changes.
 */
package com.evmetro.znj.auction;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.support.v4.app.Fragment;
import android.support.v4.view.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.auction.auction.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.auction.riseauction.*;
import com.evmetro.znj.pay.*;
import com.evmetro.znj.util.*;

import org.junit.*;
import org.robolectric.*;

import java.util.*;

/** Auction detail and rising auctions. */
public class AuctionTest extends PayTestBase {

	/**
	 * Reads the text of a view under root; a missing or non-text view makes it throw.
	 */
	private String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void detail() throws Exception {
		signIn();
		Activity a = route(BaseAdBean.LINK_AUCTION, "1", AuctionDetailActivity.class);
		awaitText(a, R.id.btn_offer, "出价 ¥130.00");
		// The seconds are matched loosely because the clock keeps running during the test.
		assertTrue(text(a, R.id.tv_auction_end_time).matches("距结束 1天 23:59:\\d\\d") && text(a, R.id.tv_offer_num).equals("出价 1 次"));
		click(a, R.id.btn_offer);
		awaitText(a, R.id.tv_my_offer, "¥130.00");
		// A higher bid of 150 is put at the top of the server's list as a copy of an existing
		// entry, so the next bid must beat it, and the app asks for at least 160.
		List<Map<String, Object>> offers = (List<Map<String, Object>>) server.auction.auctions.get(0).get("offers");
		offers.add(0, new HashMap<>(offers.get(1)));
		offers.get(0).put("price", 150.0);
		click(a, R.id.btn_offer);
		awaitToast("出价不能低于 ¥160.00");
		click(a, R.id.btn_cancel);
		// Cancelling hides the bid panel, and the button then shows the new minimum.
		await(() -> !a.findViewById(R.id.rel_cancel).isShown());
		assertEquals("出价 ¥160.00", text(a, R.id.btn_offer));

		// Auction 4 has ended, so its end button and deal price are shown.
		Activity end = route(BaseAdBean.LINK_AUCTION, "4", AuctionDetailActivity.class);
		awaitText(end, R.id.tv_auction_end_time, "已结束");
		assertTrue(end.findViewById(R.id.btn_end).isShown() && text(end, R.id.tv_end_price).equals("成交价 ¥300.00"));
	}

	@Test
	public void rising() throws Exception {
		signIn();
		AuctionRiseDetailActivity a = route(BaseAdBean.LINK_RISE_AUCTION, "3", AuctionRiseDetailActivity.class);
		await(() -> text(a, R.id.toolbar_settings_point_iv).equals("2"));
		ViewPager pager = a.findViewById(R.id.pager);
		// The detail opens on the second tab, and the toolbar's left button moves back to the
		// first.
		assertEquals(1, pager.getCurrentItem());
		click(a, R.id.toolbar_left);
		assertEquals(0, pager.getCurrentItem());
		// instantiateItem returns the fragment already held for page 0, which gives access to its
		// views.
		Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
		View info = fragment.getView();
		assertEquals("起拍价 ¥50.00 加价幅度 ¥5.00", text(info, R.id.tv_start_price) + " " + text(info, R.id.tv_add_price));
		info.findViewById(R.id.tv_offer_price).performClick();
		await(() -> text(info, R.id.tv_offer_price).equals("出价 ¥70.00"));

		// The second price button opens the bid form; a bid of 66 is refused below 70, and after a
		// click on the layout the same submit succeeds and the form finishes.
		click(info.findViewById(R.id.tv_offer_price2));
		Activity order = open(AuctionRiseOrderActivity.class, shadowOf(a).getNextStartedActivity());
		assertEquals("当前价 ¥65.00", text(order, R.id.tv_current_price));
		((TextView) order.findViewById(R.id.et_user_price)).setText("66");
		click(order, R.id.tv_submit_price);
		awaitToast("出价不能低于 ¥70.00");
		click(order, R.id.layout);
		click(order, R.id.tv_submit_price);
		await(order::isFinishing);
		// onResume is called by hand so the fragment reloads its bids after the form has closed.
		fragment.onResume();
		await(() -> text(info, R.id.tv_check_all_offerprice_list).equals("查看全部 4 条出价"));
		ViewGroup list = info.findViewById(R.id.ll_all_offer_price);
		// The list shows three of the four bids, with the user's bid of 70 first.
		assertEquals("用户10001 出价 ¥70.00 3", ((TextView) list.getChildAt(0)).getText() + " " + list.getChildCount());
		click(info.findViewById(R.id.ll_show_all_price));
		await(() -> list.getChildCount() == 4);

		// Each link starts an activity: goods 3, the rule page URL, and the provider screen, whose
		// call and address rows start dial and map intents.
		click(info.findViewById(R.id.rela_product_detial));
		assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("intent_key_goods_id", 0));
		click(info.findViewById(R.id.rela_auction_rule));
		assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("intent_key_url").endsWith("auctionRule.html"));
		click(info.findViewById(R.id.rela_product_institution));
		Activity provider = open(AuctionRiseProviderActivity.class, shadowOf(a).getNextStartedActivity());
		awaitText(provider, R.id.scodepay_order_shop_name, "南京文物商店");
		click(provider, R.id.scancodepay_order_call_ll);
		assertEquals("tel:02584000000", shadowOf(provider).getNextStartedActivity().getDataString());
		click(provider, R.id.scancodepay_order_addr_ll);
		assertTrue(shadowOf(provider).getNextStartedActivity().getDataString().startsWith("geo:0,0?q="));
	}

	@Test
	public void orderAndPay() throws Exception {
		signIn();
		// Tab 2 of the main screen leads to the auction orders.
		MainActivity main = tab(2);
		click(main, R.id.user_info_auction);
		Activity order = follow(main, AuctionOrderActivity.class);
		click(order, R.id.btn_next);
		awaitToast("请选择拍得的拍品");
		ListView list = order.findViewById(R.id.list);
		await(() -> list.getCount() == 1);
		assertEquals("金陵折扇 我的出价 ¥300.00 已拍得", list.getItemAtPosition(0));
		shadowOf(list).performItemClick(0);
		// Selecting the won lot shows 12 for shipping, so the pay screen's total is 300 + 12 =
		// 312.
		assertEquals("运费 ¥12.00", text(order, R.id.tv_auction_free));
		click(order, R.id.btn_next);
		Activity first = follow(order, AuctionPayActivity.class);
		awaitText(first, R.id.auction_pay_money, "¥312.00");
		click(first, R.id.btn_pay);
		awaitToast("请选择收货地址");
		// A default address is added on the server, and the pay screen is reopened from the first
		// intent so it loads the address.
		Map<String, Object> address = new HashMap<>(Collections.singletonMap("id", 7));
		address.put("isDefault", true);
		server.order.addresses.put(UID, Arrays.asList(address));
		Activity online = open(AuctionPayActivity.class, first.getIntent());
		// Option 1 pays online; the payment ends unfinished, leaving the order unpaid and no
		// password prompt shown.
		click(((ViewGroup) online.findViewById(R.id.auction_pay_options)).getChildAt(1));
		click(online, R.id.btn_pay);
		awaitToast("支付未完成");
		assertFalse(lastOrder().paid || payPwdAsked(online));
		Activity pay = open(AuctionPayActivity.class, first.getIntent());
		awaitText(pay, R.id.tv_available_money, "可用余额: ¥500.00");
		((TextView) pay.findViewById(R.id.et_auction_remark)).setText("包好");
		click(pay, R.id.btn_pay);
		enterPayPwd(pay, "123456");
		awaitToast("支付成功");
		// Paying from the balance with the remark leaves 500 − 312 = 188.
		assertTrue(lastOrder().paid && lastOrder().amount == 312 && lastOrder().params.get("remark").equals("包好") && server.pay.balance(UID) == 188);
		// A second payment for the same lot is refused, and the order list then shows the lot as
		// ended.
		click(pay, R.id.btn_pay);
		awaitToast("该拍品已下单");
		ListView again = open(AuctionOrderActivity.class, null).findViewById(R.id.list);
		await(() -> again.getCount() == 1);
		assertEquals("金陵折扇 我的出价 ¥300.00 已结束", again.getItemAtPosition(0));
	}
}
