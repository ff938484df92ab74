/*
 * Walks the daily sign-in from the local-life tab to the sign home, then to the ad screen where
 * signing happens, and back. Yesterday is seeded with a 0.5 reward, so today counts as the second
 * day in a row. The checks follow the reward into the balance, the refusal of a second sign on the
 * same day, and the totals and history on a reopened home.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.*;
import android.content.*;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.sign.*;
import com.evmetro.znj.main.ui.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.*;
import java.util.*;

/** Daily sign-in: once a day, reward into the balance, history. */
public class SignTest extends LocalLifeTestBase {

	@Test
	public void signOnceADayWithRewardAndHistory() throws Exception {
		int uid = signIn();
		TreeMap<String, Double> days = new TreeMap<>();
		// The key is yesterday's date from LocalDate.toString in yyyy-MM-dd form, and the TreeMap
		// keeps the days in ascending order.
		days.put(LocalDate.now().minusDays(1).toString(), 0.5);
		server.order.signs.put(uid, days);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getBottomBar().selectTabAtPosition(1);
		settle();
		row(((PullToRefreshRecyclerView) main.findViewById(R.id.ptr_local_life)).getRefreshableView(), "每日签到").performClick();
		Activity home = open(next(main));
		View root = home.getWindow().getDecorView();
		assertEquals("余额: ¥500.00", text(root, R.id.user_balance_tv));
		assertEquals("昨日奖励: ¥0.50", text(root, R.id.sign_yesterday_reward_balance));
		assertEquals("签到", text(root, R.id.sign_reward_sign_button));
		// This button does not sign. It starts the ad screen, where the actual sign happens.
		click(root, R.id.sign_reward_sign_button);

		Activity ad = open(next(home));
		View adRoot = ad.getWindow().getDecorView();
		assertEquals("金陵美食节", text(adRoot, R.id.tv_sign_ad_to_detail));
		// Moving to the next ad and then opening its detail starts a web screen whose URL is
		// passed as intent_key_url.
		click(adRoot, R.id.tv_sign_ad_to_next);
		click(adRoot, R.id.tv_sign_ad_to_detail);
		assertEquals("https://app-host.example/h5/lantern.html", next(ad).getStringExtra("intent_key_url"));
		// Signing requires the protocol checkbox; while it is unchecked, the attempt only toasts.
		click(adRoot, R.id.sign_in_sign_view);
		assertEquals("请先同意签到协议", ShadowToast.getTextOfLatestToast());
		((CheckBox) adRoot.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(true);
		click(adRoot, R.id.sign_in_sign_view);
		assertEquals("签到成功, 奖励 ¥1.0 已存入余额", text(adRoot, R.id.tv_sign_ad_done));
		// The 1.0 reward takes the balance from 500 to 501.
		assertEquals("the second day in a row gives 1.0", 501.0, server.pay.balance(uid), 0.001);

		// A new ad screen on the same day refuses to sign and leaves the balance at 501.
		View again = open(SignAdActivity.class).getWindow().getDecorView();
		((CheckBox) again.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(true);
		click(again, R.id.sign_in_sign_view);
		assertEquals("今天已经签到过了, 明天再来", ShadowToast.getTextOfLatestToast());
		assertEquals(501.0, server.pay.balance(uid), 0.001);

		// The sign home is rebuilt from a copy of its first intent. The total is 0.50 + 1.00 =
		// 1.50, and the history lists both days, with the item at index 1 showing +1.00.
		root = open(new Intent(home.getIntent())).getWindow().getDecorView();
		assertEquals("今日已签到", text(root, R.id.sign_reward_sign_button));
		assertEquals("累计奖励: ¥1.50", text(root, R.id.sign_total_reward));
		click(root, R.id.sign_history_btn);
		AlertDialog history = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(2, history.getListView().getCount());
		assertTrue(history.getListView().getAdapter().getItem(1).toString().endsWith("+¥1.00"));
	}
}
