/*
 * Tests the favourites and coupon lists end to end. Each test seeds per-user state on `server`,
 * opens screens through the LocalLifeTestBase helpers and clicks through them. It then checks both
 * the rendered rows and the server state those clicks changed. The base class signs out before and
 * after every test, so a test that never calls signIn() runs signed out.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.*;

import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.collect.*;
import com.evmetro.znj.mine.coupons.ui.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

public class CollectTest extends LocalLifeTestBase {

	@Test
	public void favouritesListedAndOneCancelled() throws Exception {
		int uid = signIn();
		// Goods 1 and 4 are collected, so the list must show exactly two rows. The row cancelled
		// below is goods 1, which leaves the set as {4}.
		server.shop.collects.put(uid, new HashSet<>(Arrays.asList(1, 4)));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tab index 2 is the one that holds the R.id.user_info_collection entry clicked next.
		main.getBottomBar().selectTabAtPosition(2);
		settle();
		click(main.getWindow().getDecorView(), R.id.user_info_collection);
		View root = open(next(main)).getWindow().getDecorView();
		assertEquals("我的收藏", text(root, R.id.toolbar_title));
		RecyclerView list = ((PullToRefreshRecyclerView) root.findViewById(R.id.collect_recycler_view)).getRefreshableView();
		assertEquals(2, list.getAdapter().getItemCount());
		// Cancelling with nothing checked must only toast and keep both favourites. Checking the
		// row first is what makes the second cancel remove goods 1.
		click(root, R.id.btn_collect_cancel);
		assertEquals("请先选择要取消收藏的商品", ShadowToast.getTextOfLatestToast());
		click(row(list, "鸭血粉丝汤"), R.id.item_goods_check);
		click(root, R.id.btn_collect_cancel);
		assertEquals(Collections.singleton(4), server.shop.collects.get(uid));
		assertEquals(1, list.getAdapter().getItemCount());
		assertNotNull(row(list, "小笼包"));
	}

	@Test
	public void myCouponsListTheObtainedOnes() throws Exception {
		int uid = signIn();
		// Only coupon 2 is obtained, so the list has one row, and that row's obtain button is gone
		// because the coupon is already held.
		server.shop.obtained.put(uid, new HashSet<>(Collections.singleton(2)));
		CouponsListActivity coupons = open(CouponsListActivity.class);
		RecyclerView list = (RecyclerView) ((FrameLayout) coupons.findViewById(R.id.container)).getChildAt(0);
		assertEquals(1, list.getAdapter().getItemCount());
		View coupon = row(list, "平台券满50减5");
		assertEquals(View.GONE, coupon.findViewById(R.id.item_coupons_obtain).getVisibility());
		assertEquals("有效期至 2030-12-31", text(coupon, R.id.item_coupons_expiry_date));
	}

	@Test
	public void favouritesNeedSignIn() throws Exception {
		// The screen is opened with no signIn(), so it shows the sign-in toast and its list
		// adapter stays at zero items.
		CollectActivity collect = open(CollectActivity.class);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((PullToRefreshRecyclerView) collect.findViewById(R.id.collect_recycler_view)).getRefreshableView()
				.getAdapter().getItemCount());
	}
}
