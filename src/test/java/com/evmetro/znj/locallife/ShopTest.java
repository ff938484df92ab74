/*
 * Covers the shop home screen and the screens it starts: header counts, the home list with its
 * back-to-top button, the all-goods tab sorted by price, the introduction dialog, dialing,
 * searching inside the shop, and the map with navigation. Shops 2 and 1 are used for their seeded
 * goods, phone and location. The sort check reads the last entry of `server.requests` as the
 * params of the newest request.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.*;

import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;
import android.view.inputmethod.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.*;
import com.evmetro.znj.locallife.shop.map.*;
import com.evmetro.znj.locallife.twolevel.*;
import com.evmetro.znj.search.ui.*;

import org.junit.*;
import org.robolectric.shadows.*;

public class ShopTest extends LocalLifeTestBase {

	@Test
	public void shopHomeGoodsSortAndBackToTop() throws Exception {
		ShopHomeActivity shop = open(ShopHomeActivity.class, "intent_key_shop_id", 2);
		View root = shop.getWindow().getDecorView();
		assertEquals("南京特产馆", text(root, R.id.shop_name_tv));
		assertEquals("商品 2", text(root, R.id.shop_goods_num_tv));
		assertEquals("已售 35", text(root, R.id.shop_goods_salesnum_tv));
		RecyclerView home = root.findViewById(R.id.shop_home_fragment_mRecyclerView);
		assertEquals(2, home.getAdapter().getItemCount());
		assertNotNull(row(home, "雨花茶"));
		// After scrolling away from the top, the fab in the list's parent must bring the first
		// visible position back to 0.
		home.scrollToPosition(1);
		click((View) home.getParent(), R.id.fab);
		assertEquals(0, ((LinearLayoutManager) home.getLayoutManager()).findFirstVisibleItemPosition());

		((android.support.v4.view.ViewPager) shop.findViewById(R.id.shop_home_viewpager)).setCurrentItem(1);
		settle();
		// The second pager page holds the all-goods list. Choosing the price sort must send
		// sort=price in the latest request and put the named goods in the first row.
		RecyclerView all = ((PullToRefreshRecyclerView) root.findViewById(R.id.shop_allgoods_fragment_rv)).getRefreshableView();
		clickText(root.findViewById(R.id.shop_radio_layout), "价格");
		assertEquals("price", server.requests.get(server.requests.size() - 1).get("sort"));
		row(all, "雨花茶");
		assertEquals("雨花茶", ((TextView) all.getChildAt(0).findViewById(R.id.item_goods_name)).getText().toString());

		click(root, R.id.back_iv);
		assertTrue(shop.isFinishing());
	}

	@Test
	public void introductionSearchInShopAndMapNavigation() throws Exception {
		ShopHomeActivity shop = open(ShopHomeActivity.class, "intent_key_shop_id", 1);
		View root = shop.getWindow().getDecorView();
		click(root, R.id.shop_introduce_rela);
		assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "老字号小吃"));

		// The phone row starts a dial intent carrying a tel: URI for the shop number.
		click(root, R.id.shop_tell_rela);
		Intent dial = next(shop);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:025-84001234", dial.getDataString());

		click(root, R.id.shop_home_search_tv);
		SearchShopActivity search = open(next(shop));
		EditText edit = search.findViewById(R.id.search_shop_edit);
		edit.setText("小笼");
		// The delete icon clears the typed text.
		click(search.getWindow().getDecorView(), R.id.search_shop_del_iv);
		assertEquals("", edit.getText().toString());
		edit.setText("小笼");
		// Searching inside a shop passes both the keyword and the shop id. The goods list
		// therefore shows only that shop's single match.
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Intent list = next(search);
		assertEquals("小笼", list.getStringExtra("intent_key_keyword"));
		assertEquals(1, list.getIntExtra("intent_key_shop_id", 0));
		GoodsListActivity goods = open(list);
		RecyclerView rows = ((PullToRefreshRecyclerView) goods.findViewById(R.id.ptr_goods_list)).getRefreshableView();
		assertEquals(1, rows.getAdapter().getItemCount());
		assertNotNull(row(rows, "小笼包"));
		// A fresh in-shop search screen for shop 1 lists the keyword in its history.
		View again = open(SearchShopActivity.class, "intent_key_shop_id", 1).getWindow().getDecorView();
		assertNotNull("the keyword is kept", find(again.findViewById(R.id.search_his_layout), "小笼"));
		// `search` is still the first search screen, so cancel finishes that one.
		click(search.getWindow().getDecorView(), R.id.search_shop_cancel_tv);
		assertTrue(search.isFinishing());

		click(root, R.id.shop_addr_rela);
		LocationMapActivity map = open(next(shop));
		View mapRoot = map.getWindow().getDecorView();
		assertEquals("金陵小吃店", text(mapRoot, R.id.goods_name_tv));
		assertEquals("025-84001234", text(mapRoot, R.id.tell_tv));
		// Navigation starts a single VIEW intent with a geo: URI at the shop's coordinates plus a
		// query. The null that follows shows no second intent was started.
		click(mapRoot, R.id.addr_daohang_iv);
		Intent nav = next(map);
		assertEquals(Intent.ACTION_VIEW, nav.getAction());
		assertTrue(nav.getDataString().startsWith("geo:32.04,118.78?q="));
		assertNull(next(map));
	}
}
