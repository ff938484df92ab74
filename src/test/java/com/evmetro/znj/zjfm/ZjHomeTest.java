/*
 * Drives the home tab of MainActivity under Robolectric. It waits for the choice and radio strips
 * to fill from `server`, then checks their order, formatted play counts and rank badges. It
 * follows a strip's more link into the full rank list, swaps the hot strip to another batch, and
 * signs a user in to watch the personal page update. Every screen is opened with the base class's
 * open, which also closes it after the test, and the last test checks formatPeopleNum on its own.
 */
package com.evmetro.znj.zjfm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.login.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.zjfm.bean.rsp.*;
import com.evmetro.znj.zjfm.choice.*;
import com.evmetro.znj.zjfm.home.*;
import com.evmetro.znj.zjfm.util.*;

import org.junit.*;


public class ZjHomeTest extends ZjTestBase {

	/**
	 * Each strip wraps its own RecyclerView with id rv_strip, so the lookup goes strip, then
	 * rv_strip, then the row's child view. The row is a child index of the laid-out RecyclerView,
	 * not an adapter position, so the strip must already show that row.
	 */
	static String text(View root, int strip, int row, int id) {
		RecyclerView rv = root.findViewById(strip).findViewById(R.id.rv_strip);
		return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void zjfmTabShowsTheHeadsAndRankStrips() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		// The main screen registers its first tab's fragment under the tag "tab0".
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof ZjHomeFragment);
		View root = main.findViewById(R.id.choice_head);
		// Counting laid-out children rather than adapter items ensures getChildAt in text finds
		// rows 0 to 2 rather than null.
		await(() -> ((RecyclerView) root.findViewById(R.id.sv_choice_audio_rank).findViewById(R.id.rv_strip)).getChildCount() == 3);
		// 排行按播放数, 前三名带名次图
		assertEquals("音乐下午茶", text(root, R.id.sv_choice_audio_rank, 0, R.id.tv_name));
		// The rows arrive largest count first, with counts shortened to 万 and 亿 units, so each
		// row's value is smaller than the one above.
		assertEquals("2.3亿", text(root, R.id.sv_choice_audio_rank, 0, R.id.tv_audio_play_num));
		assertEquals("123.4万", text(root, R.id.sv_choice_audio_rank, 1, R.id.tv_audio_play_num));
		assertEquals("5.6万", text(root, R.id.sv_choice_audio_rank, 2, R.id.tv_audio_play_num));
		RecyclerView videoRank = root.findViewById(R.id.sv_choice_video_rank).findViewById(R.id.rv_strip);
		int[] ranks = {R.drawable.zjfm_rank_top_one, R.drawable.zjfm_rank_top_two, R.drawable.zjfm_rank_top_three};
		for (int i = 0; i < 3; i++) {
			ImageView rank = videoRank.getChildAt(i).findViewById(R.id.iv_rank);
			// A Drawable cannot be compared by value, so the badge is checked by the resource id
			// its shadow records it was created from.
			assertEquals(ranks[i], shadowOf(rank.getDrawable()).getCreatedFromResId());
		}
		assertEquals("城市视频4", text(root, R.id.sv_choice_video_rank, 0, R.id.tv_name));
		// 电台页
		View radio = main.findViewById(R.id.radio_head);
		// The radio page lives in the same activity; its items are read from the adapter, so this
		// check does not depend on rows being laid out.
		BaseQuickAdapter<?, ?> listen = (BaseQuickAdapter<?, ?>) ((RecyclerView) radio.findViewById(R.id.sv_listen).findViewById(R.id.rv_strip)).getAdapter();
		await(() -> listen.getItemCount() == 2);
		assertEquals("南京新闻广播", ((ZjChoiceItem) listen.getItem(0)).name);
		// No await here: the anchor list is expected to have loaded by the time the listen strip's
		// await has passed.
		assertEquals(3, ((RecyclerView) radio.findViewById(R.id.rv_recomment_anchor)).getAdapter().getItemCount());

		// 更多 -> 完整排行
		root.findViewById(R.id.sv_choice_audio_rank).findViewById(R.id.tv_strip_more).performClick();
		// Robolectric only records the started intent, so the test creates the rank list itself
		// with that same intent to keep its extras.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ZjChoiceRankListActivity.class.getName(), next.getComponent().getClassName());
		Activity rankList = open(ZjChoiceRankListActivity.class, next);
		RecyclerView list = ((PullToRefreshRecyclerView) rankList.findViewById(R.id.pull_to_recycler_view)).getRefreshableView();
		await(() -> list.getAdapter().getItemCount() == 4);
		// measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 4000 layout makes all four rows
		// children, so getChildAt(3) is not null.
		list.measure(0, 0);
		list.layout(0, 0, 1000, 4000);
		assertEquals("4. 金陵往事", ((TextView) list.getChildAt(3).findViewById(R.id.tv_name)).getText().toString());
		rankList.findViewById(R.id.btn_back).performClick();
		assertTrue(rankList.isFinishing());
	}

	@Test
	public void changeShowsAnotherBatch() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		View root = main.findViewById(R.id.choice_head);
		await(() -> ((RecyclerView) root.findViewById(R.id.sv_choice_hot).findViewById(R.id.rv_strip)).getChildCount() == 3);
		assertEquals("南京故事 第1期", text(root, R.id.sv_choice_hot, 0, R.id.tv_name));
		// The click starts a new request, and settle lets its answer reach the adapter before the
		// first item is read.
		root.findViewById(R.id.btn_change).performClick();
		BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.sv_choice_hot).findViewById(R.id.rv_strip)).getAdapter();
		settle();
		assertEquals("城市夜话 第1期", ((ZjChoiceItem) hot.getItem(0)).name);
		// The request log shows the first change asked the hot path with batch "1".
		assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("zjfm/home/choice/hot") && "1".equals(r.get("batch"))));
	}

	@Test
	public void personalPageShowsTheSignedInUser() throws Exception {
		LoginManager.clearAll();
		MainActivity main = open(MainActivity.class, null);
		assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
		// Seeding this one follow entry before sign-in is what makes the count awaited below read
		// "1".
		server.zjHome.follows.add("10001:n1");
		// This signs in the way the login screen would, then calls its success hook; the error
		// consumer is empty, so a failed login just makes the await below time out.
		LoginManager.getUserInfo("13800000000", "123456").subscribe(u -> LoginActivity.onLoginSuccess(), e -> {
		});
		TextView num = main.findViewById(R.id.tv_num);
		await(() -> num.getText().toString().equals("1"));
		assertEquals("南京市民", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
		assertEquals("Lv1", ((TextView) main.findViewById(R.id.tv_user_level)).getText().toString());
		main.findViewById(R.id.tv_message).performClick();
		// The message entry opens a web page whose address travels in the "intent_key_url" extra.
		assertEquals("https://app-host.example/h5/zjfm/message", shadowOf(main).getNextStartedActivity().getStringExtra("intent_key_url"));
		// Signing out and settling here lets the follow-up work finish before the screens are
		// closed.
		LoginManager.clearAll();
		settle();
	}

	@Test
	public void playCountsAreFormatted() {
		// 9999 stays plain; 10000 becomes "1万"; 12999 gives 1.2999 万, shown as "1.2万", so the
		// digit is cut, not rounded; negatives show "0".
		assertEquals("9999", Utilities.formatPeopleNum(9999));
		assertEquals("1万", Utilities.formatPeopleNum(10000));
		assertEquals("1.2万", Utilities.formatPeopleNum(12999));
		assertEquals("1亿", Utilities.formatPeopleNum(100000000));
		assertEquals("0", Utilities.formatPeopleNum(-5));
	}
}
