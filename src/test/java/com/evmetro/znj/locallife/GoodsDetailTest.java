/*
 * Covers the goods detail screen: its rendered fields, the standard and count panel, the snap-up
 * reminder, collecting, the service help page, coupon claiming, the buy password gate and what a
 * signed-out user can change. Each test opens the screen through detail(), which passes the goods
 * id as the int extra intent_key_goods_id. Assertions are made against both views and `server`
 * state. The goods ids are picked for their seeded data: 1 has standards, coupons and discussions,
 * 2 is guarded by a buy password and 3 is a snap-up item.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.webkit.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.*;
import com.evmetro.znj.locallife.shop.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.search.ui.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

public class GoodsDetailTest extends LocalLifeTestBase {

	/**
	 * Uses the base open(), which stores goodsId as an int extra because it is an Integer; the
	 * screen reads it back with getIntExtra.
	 */
	private ProductDetailActivity detail(int goodsId) throws Exception {
		return open(ProductDetailActivity.class, "intent_key_goods_id", goodsId);
	}

	@Test
	public void browseHomeToGoodsDetailAndItsShop() throws Exception {
		int uid = signIn();
		Map<String, Object> line = new HashMap<>();
		line.put("uid", uid);
		// This cart line has no goodsId and only feeds the count, which is why the home tab badge
		// must read 3 and be visible.
		line.put("count", 3);
		server.shop.cart.add(line);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getBottomBar().selectTabAtPosition(1);
		settle();
		View tab = main.findViewById(R.id.ptr_local_life);
		assertEquals("3", text(main.getWindow().getDecorView(), R.id.local_life_cart_num));
		assertTrue(((BadgeView) main.findViewById(R.id.local_life_cart_num)).isShown());
		// Only the started intent is checked here; the search screen is not opened, so the tab can
		// still be used for the row click below.
		click(main.getWindow().getDecorView(), R.id.search_input_box);
		assertEquals(SearchHomeActivity.class.getName(), next(main).getComponent().getClassName());

		// Clicking the goods 1 row must start the detail screen with id 1. That same intent is
		// then opened, so the detail is built exactly as the app would build it.
		row(((PullToRefreshRecyclerView) tab).getRefreshableView(), "鸭血粉丝汤").performClick();
		Intent intent = next(main);
		assertEquals(1, intent.getIntExtra("intent_key_goods_id", 0));
		ProductDetailActivity detail = open(intent);
		View root = detail.getWindow().getDecorView();
		assertEquals("鸭血粉丝汤", text(root, R.id.product_detail_name));
		assertEquals("¥18.00", text(root, R.id.product_detail_market_price));
		assertEquals("¥25.00", text(root, R.id.product_detail_original_price));
		assertEquals("库存50件", text(root, R.id.product_detail_physical_stock));
		assertEquals("领券: 2 张可领", text(root, R.id.product_detail_coupons));
		assertEquals("商品讨论 (3) 查看全部", text(root, R.id.goods_detail_discuss_more));
		assertNotNull(find(root, "小王: 汤很鲜"));
		// The header reports three discussions, but the detail shows only two of them, so the
		// third author's text must not be found anywhere in the tree.
		assertNull("only the first two discussions", find(root, "老张"));
		assertNotNull(find(root, "金陵小吃店 商品 2 已售 35"));
		assertNotNull(find(root, "南京市玄武区中山路1号"));
		click(root, R.id.product_detail_share);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// The view-all link starts a discussion screen with the same goods id, and the third
		// discussion does appear there.
		click(root, R.id.goods_detail_discuss_more);
		Intent all = next(detail);
		assertEquals(1, all.getIntExtra("intent_key_goods_id", 0));
		View discuss = open(all).getWindow().getDecorView();
		assertNotNull(find(discuss, "老张: 排队半小时"));

		// `root` still belongs to the detail screen, so these clicks act on it even after other
		// screens were opened from it.
		click(root, R.id.store_jump);
		assertEquals(ShopHomeActivity.class.getName(), next(detail).getComponent().getClassName());
		click(root, R.id.product_detail_actionbar_back);
		assertTrue(detail.isFinishing());
	}

	@Test
	public void standardAndCountGoToTheCart() throws Exception {
		int uid = signIn();
		ProductDetailActivity detail = detail(1);
		View root = detail.getWindow().getDecorView();
		// This opens the standard panel. Adding to the cart before a standard is picked must only
		// toast.
		click(root, R.id.product_detail_add_to_cart);
		click(root, R.id.btn_add_cart);
		assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
		// The small standard has a stock of 2. Two presses of + would pass that stock, yet the
		// count still shows 2.
		clickText(root.findViewById(R.id.product_standard_flexbox), "小份");
		assertEquals("库存2件", text(root, R.id.product_stock));
		clickText(root.findViewById(R.id.product_plus_minus_layout), "+");
		clickText(root.findViewById(R.id.product_plus_minus_layout), "+");
		assertNotNull("the count stops at the stock", find(root.findViewById(R.id.product_plus_minus_layout), "2"));
		// Switching to the large standard keeps the count of 2; the total fee is the value read
		// for that standard and count.
		clickText(root.findViewById(R.id.product_standard_flexbox), "大份");
		assertEquals("¥18.00", text(root, R.id.product_total_fee));
		click(root, R.id.btn_add_cart);
		assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
		// The user's cart count becomes 2, and the first cart line records standard 11 (the large
		// one). The panel then closes and the label shows the chosen standard and count.
		assertEquals(2, server.shop.cartCount(uid));
		assertEquals(11, server.shop.cart.get(0).get("standardId"));
		assertEquals("已选: 大份 x 2", text(root, R.id.product_detail_selected_label));
		assertNull("the panel is closed", root.findViewById(R.id.product_standard_flexbox));
	}

	@Test
	public void snapUpReminderIsSetOnce() throws Exception {
		int uid = signIn();
		View root = detail(3).getWindow().getDecorView();
		// Goods 3 has a snap-up that has not started yet: the layout shows a start countdown with
		// a day field of 1 and the share already taken.
		assertTrue(root.findViewById(R.id.product_detail_snap_up_layout).isShown());
		assertEquals("¥49.90", text(root, R.id.snap_up_amount));
		assertEquals("距开抢", text(root, R.id.snap_up_start_label));
		assertEquals("1", text(root, R.id.snap_up_day));
		assertEquals("已抢50%", text(root, R.id.snap_up_ratio));
		// Setting the reminder stores the single key uid:3 on the server. The button then shows
		// the set text and is disabled.
		click(root, R.id.snap_up_setting);
		assertEquals(Collections.singleton(uid + ":3"), server.shop.reminders);
		assertEquals("已设置提醒", text(root, R.id.snap_up_setting));
		assertFalse(root.findViewById(R.id.snap_up_setting).isEnabled());
		// A second, freshly built detail for goods 3 shows the same set text, so the reminder
		// state survives reopening the screen.
		assertEquals("已设置提醒", text(detail(3).getWindow().getDecorView(), R.id.snap_up_setting));
	}

	@Test
	public void collectAndUncollect() throws Exception {
		int uid = signIn();
		View root = detail(1).getWindow().getDecorView();
		// The collect button toggles. The first click adds goods 1 to the user's set; the second
		// removes it and leaves an empty set rather than no entry.
		click(root, R.id.detail_collection);
		assertEquals(Collections.singleton(1), server.shop.collects.get(uid));
		assertEquals("已收藏", text(root, R.id.detail_collection));
		click(root, R.id.detail_collection);
		assertTrue(server.shop.collects.get(uid).isEmpty());
		assertEquals("收藏", text(root, R.id.detail_collection));
	}

	@Test
	public void serviceHelpShowsAndCloses() throws Exception {
		View root = detail(1).getWindow().getDecorView();
		// The service link shows a web view that loads serviceHelp.html with the goods id as a
		// query. Clicking the surrounding container removes the web view from the tree.
		click(root, R.id.detail_tv_service);
		WebView web = root.findViewById(R.id.goods_detail_webview);
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("h5/serviceHelp.html?goodsId=1"));
		click(root, R.id.goods_detail_service_container);
		assertNull(root.findViewById(R.id.goods_detail_webview));
	}

	@Test
	public void obtainCouponOnce() throws Exception {
		int uid = signIn();
		View root = detail(1).getWindow().getDecorView();
		// The coupon dialog lists the shop coupon of ¥10 off from ¥100. Obtaining it toasts
		// success, puts coupon id 1 in the user's set and disables its button.
		click(root, R.id.product_detail_coupons_layout);
		RecyclerView list = root.findViewById(R.id.dialog_coupon_recyclerview);
		View coupon = row(list, "店铺券满100减10");
		assertNotNull(find(coupon, "¥10.00"));
		assertNotNull(find(coupon, "满100元可用"));
		click(coupon, R.id.item_coupons_obtain);
		assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Collections.singleton(1), server.shop.obtained.get(uid));
		assertFalse(coupon.findViewById(R.id.item_coupons_obtain).isEnabled());
		// OK removes the dialog. Reopening it builds a new list in which the same coupon reads as
		// already obtained.
		click(root, R.id.btn_ok);
		assertNull(root.findViewById(R.id.dialog_coupon_recyclerview));
		click(root, R.id.product_detail_coupons_layout);
		View again = row(root.findViewById(R.id.dialog_coupon_recyclerview), "店铺券");
		assertEquals("已领取", text(again, R.id.item_coupons_obtain));
	}

	@Test
	public void buyPasswordUnlocksBuying() throws Exception {
		// Goods 2 shows the password box and hides the bottom bar until a correct password is
		// confirmed. An empty entry and a wrong one each only toast.
		View root = detail(2).getWindow().getDecorView();
		assertTrue(root.findViewById(R.id.product_detail_password).isShown());
		assertFalse(root.findViewById(R.id.product_detail_bottombar).isShown());
		click(root, R.id.btn_confirm);
		assertEquals("请输入购买密码", ShadowToast.getTextOfLatestToast());
		((android.widget.EditText) root.findViewById(R.id.buy_password_edittext)).setText("1234");
		click(root, R.id.btn_confirm);
		assertEquals("购买密码错误", ShadowToast.getTextOfLatestToast());
		((android.widget.EditText) root.findViewById(R.id.buy_password_edittext)).setText("8888");
		click(root, R.id.btn_confirm);
		assertTrue(root.findViewById(R.id.product_detail_bottombar).isShown());
	}

	@Test
	public void signedOutActionsChangeNothing() throws Exception {
		// With no signIn(), the collect click leaves every server set empty and the label
		// unchanged, and nothing reaches the cart.
		View root = detail(1).getWindow().getDecorView();
		click(root, R.id.detail_collection);
		assertTrue(server.shop.collects.isEmpty());
		assertEquals("收藏", text(root, R.id.detail_collection));
		assertEquals(Arrays.asList(), server.shop.cart);
	}
}
