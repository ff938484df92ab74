/*
 * Runs live detail screens from the ad links the main screen routes (21 TV, 20 video, 23 union
 * list, 22 broadcast video). Each test seeds comments into `server.zj` and checks header, player
 * and empty-state visibility. It also covers newest-first comment paging, view counting and
 * deleting one's own comment across the timed refresh. The comment box is checked for sign-in
 * gating, input rules and anonymous posting. The base class signs out before each test, so tests
 * that post call signIn first.
 */
package com.evmetro.znj.zjfm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.vdetail.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.server.*;
import com.evmetro.znj.union.live.*;
import com.evmetro.znj.zjfm.live.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import io.reactivex.plugins.*;
import io.reactivex.schedulers.*;
import java.util.concurrent.*;


/** Live detail (TV, video, union, broadcast), its comment list and comment box, against the stand-in server. */
public class ZjLiveTest extends ZjTestBase {

	@Test
	public void tvLiveShowsNameStatusCommentsNewestFirstAndCountsTheView() throws Exception {
		// Both seeded comments are type 1 on live 201; the list shows newest first, so "第二条" is
		// row 0.
		comment(8, "201", 1, "第一条");
		comment(9, "201", 1, "第二条");
		ZjLiveDetailActivity a = tvLive("201");
		assertEquals("南京新闻综合频道", text(a, R.id.live_detail_channel_name));
		assertEquals(View.VISIBLE, a.findViewById(R.id.live_detail_player_controller).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.live_detail_no_live_container).getVisibility());
		RecyclerView rv = list(a, R.id.pull_to_recycler_view);
		assertEquals(2, rv.getAdapter().getItemCount());
		assertEquals("第二条", row(rv, 0, R.id.tv_content));
		// Opening the screen once raises the seeded view count from 0 to 1.
		assertEquals(1, server.zj.lives.get("201").viewNum);
		// 有商品: 购物车图标打开商品对话框
		View cart = a.findViewById(R.id.iv_goods_img);
		assertEquals(View.VISIBLE, cart.getVisibility());
		click(cart);
		// The cart dialog is added under the tag "live".
		ZjLiveShoppingCartFragment dlg = (ZjLiveShoppingCartFragment) a.getSupportFragmentManager().findFragmentByTag("live");
		await(() -> "共2件商品".equals(((TextView) dlg.getView().findViewById(R.id.tv_goods_count)).getText().toString()));
		click(dlg.getView().findViewById(R.id.iv_close));
		// Any of these three states counts as closed, since dismissal may still be pending when
		// the click returns.
		assertTrue(dlg.isRemoving() || dlg.getDialog() == null || !dlg.getDialog().isShowing());
		click(a.findViewById(R.id.live_detail_no_live_back));
		assertTrue(a.isFinishing());
	}

	@Test
	public void notStartedLiveShowsItsStatusAndTheNoCommentMask() throws Exception {
		ZjLiveDetailActivity a = tvLive("202");
		assertEquals("未开始", text(a, R.id.tv_live_status));
		// A live that has not started shows no player controller, shows the empty mask in place of
		// comments, and hides the cart.
		assertEquals(View.GONE, a.findViewById(R.id.live_detail_player_controller).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.iv_goods_img).getVisibility());
	}

	@Test
	public void videoLiveCountsItsViewOnTheVideoPath() throws Exception {
		ZjLiveDetailActivity a = open(ZjLiveDetailActivity.class, route(20, "101"));
		await(() -> "南京新闻广播视频直播".equals(text(a, R.id.live_detail_channel_name)));
		// The count is awaited because the video path reports the view after the header has
		// loaded.
		await(() -> server.zj.lives.get("101").viewNum == 1);
	}

	@Test
	public void loadMoreAppendsThenEndsWithToast() throws Exception {
		// Twelve comments make a first page of ten and a second page of two.
		for (int i = 1; i <= 12; i++) {
			comment(8, "201", 1, "评论" + i);
		}
		ZjLiveDetailActivity a = tvLive("201");
		RecyclerView rv = list(a, R.id.pull_to_recycler_view);
		assertEquals(10, rv.getAdapter().getItemCount());
		// Scrolling far past the end reaches the bottom and triggers load more.
		rv.scrollBy(0, 100000);
		await(() -> rv.getAdapter().getItemCount() == 12);
		// settle lets the first load more finish, so the second scroll starts a new request; that
		// request finds nothing and shows the toast.
		settle();
		rv.scrollBy(0, 100000);
		await(() -> "暂无更多评论".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(12, rv.getAdapter().getItemCount());
	}

	@Test
	public void ownCommentCanBeDeletedAndStaysDeleted() throws Exception {
		// Own comment is seeded first and eleven newer ones after it, so newest first puts it at
		// position 11, on the second page.
		ZjRoutes.Comment mine = comment(signIn(), "201", 1, "我的");
		for (int i = 0; i < 11; i++) {
			comment(8, "201", 1, "别人的");
		}
		TestScheduler clock = new TestScheduler();
		// With the computation scheduler replaced, the timed comment refresh runs only when the
		// test advances this clock; it must be in place before the screen starts its timers.
		RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
		ZjLiveDetailActivity a = tvLive("201");
		RecyclerView rv = list(a, R.id.pull_to_recycler_view);
		// Row 0 belongs to uid 8, so its delete control stays hidden.
		assertEquals(View.GONE, item(rv, 0).findViewById(R.id.tv_del).getVisibility());
		rv.scrollBy(0, 100000);
		await(() -> rv.getAdapter().getItemCount() == 12);
		View del = item(rv, 11).findViewById(R.id.tv_del);
		assertEquals(View.VISIBLE, del.getVisibility());
		click(del);
		await(() -> rv.getAdapter().getItemCount() == 11);
		assertFalse(server.zj.comments.contains(mine));
		int sent = server.requests.size();
		// Ten seconds of test time fire the refresh; the await waits until its request has reached
		// `server`.
		clock.advanceTimeBy(10, TimeUnit.SECONDS);
		await(() -> server.requests.size() > sent);
		settle();
		RxJavaPlugins.reset();
		// After the refresh the count is still 11, so the deleted comment has not come back.
		assertEquals(11, rv.getAdapter().getItemCount());
	}

	@Test
	public void commentBoxAsksForSignIn() throws Exception {
		ZjLiveDetailActivity a = tvLive("201");
		// Clearing earlier intents leaves only what focusing the input starts.
		shadowOf(a).clearNextStartedActivities();
		EditText et = a.findViewById(R.id.et_input);
		et.requestFocus();
		settle();
		// A signed-out user cannot keep focus in the input; the login screen is found on the
		// application's shadow, not the activity's.
		assertFalse(et.hasFocus());
		Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
	}

	@Test
	public void commentBoxRefusesEmptyLongAndSensitiveText() throws Exception {
		signIn();
		ZjLiveDetailActivity a = tvLive("201");
		send(a, "   ");
		assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
		// new char[501] holds 501 '\0' chars, replaced here by one Chinese character each, one
		// over the 500 limit.
		send(a, new String(new char[501]).replace('\0', '字'));
		assertEquals("评论内容不能超过500字", ShadowToast.getTextOfLatestToast());
		send(a, "这里有赌博广告");
		assertEquals("内容包含敏感词“赌博”，请修改后再发送", ShadowToast.getTextOfLatestToast());
		// None of the three refused texts reached `server`.
		assertTrue(server.zj.comments.isEmpty());
		EditText et = a.findViewById(R.id.et_input);
		et.setText("好看吧");
		// Caret after the third character; the last child of the face panel's first page acts as
		// delete and removes the one character before the caret.
		et.setSelection(3);
		ViewGroup face = (ViewGroup) ((ViewGroup) a.findViewById(R.id.layout_face)).getChildAt(0);
		click(face.getChildAt(face.getChildCount() - 1));
		assertEquals("emoji delete takes one character", "好看", text(a, R.id.et_input));
	}

	@Test
	public void sentCommentReachesServerAndList() throws Exception {
		int me = signIn();
		ZjLiveDetailActivity a = tvLive("201");
		// The bracketed emoji code is stored verbatim in the comment content.
		send(a, "主持人好[微笑]");
		await(() -> server.zj.comments.size() == 1);
		ZjRoutes.Comment c = server.zj.comments.get(0);
		assertEquals(me, c.uid);
		assertEquals("主持人好[微笑]", c.content);
		// TV live comments carry type 1; the union live test expects type 2.
		assertEquals(1, c.type);
		RecyclerView rv = list(a, R.id.pull_to_recycler_view);
		await(() -> rv.getAdapter().getItemCount() == 1);
		settle();
		assertEquals("主持人好[微笑]", row(rv, 0, R.id.tv_content));
		// The input is emptied after a successful send.
		assertEquals("", text(a, R.id.et_input));
	}

	@Test
	public void unionLiveListOpensDetailWhereCommentsAreSent() throws Exception {
		signIn();
		UnionLiveListActivity list = open(UnionLiveListActivity.class, route(23, null));
		RecyclerView rv = list(list, R.id.pull_to_recycler_view);
		await(() -> rv.getAdapter().getItemCount() == 1);
		settle();
		assertEquals("联盟直播: 城市夜话", row(rv, 0, R.id.tv_name));
		// The union row uses its tv_price view for the live status text.
		assertEquals("已结束", row(rv, 0, R.id.tv_price));
		click(item(rv, 0));
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(UnionLiveDetailActivity.class.getName(), detail.getComponent().getClassName());
		UnionLiveDetailActivity a = open(UnionLiveDetailActivity.class, detail);
		await(() -> "已结束".equals(text(a, R.id.tv_live_status)));
		assertEquals("联盟直播: 城市夜话", text(a, R.id.live_detail_channel_name));
		// Toggling anonymous before sending marks the stored comment anonymous.
		click(a.findViewById(R.id.tv_anonymous));
		send(a, "晚上好");
		await(() -> list(a, R.id.pull_to_recycler_view).getAdapter().getItemCount() == 1);
		ZjRoutes.Comment c = server.zj.comments.get(0);
		assertEquals(2, c.type);
		assertTrue(c.anonymous);
		// The list screen is still open behind the detail; its back button finishes it.
		click(list.findViewById(R.id.iv_back));
		assertTrue(list.isFinishing());
	}

	@Test
	public void broadcastVideoLiveSendsAnonymousComment() throws Exception {
		signIn();
		Intent intent = route(22, "101");
		assertEquals(VDetailActivity.class.getName(), intent.getComponent().getClassName());
		VDetailActivity a = open(VDetailActivity.class, intent);
		await(() -> "南京新闻广播视频直播".equals(text(a, R.id.live_detail_channel_name)));
		settle();
		// The broadcast page shows an empty text in layout_error until a comment exists.
		assertEquals("暂无评论，快来抢沙发", text(a, R.id.layout_error));
		// This page has its own reply box: the add button opens it, then anonymous, reply text and
		// send.
		click(a.findViewById(R.id.icon_forum_post_add));
		click(a.findViewById(R.id.btn_anonymous));
		((EditText) a.findViewById(R.id.topic_et_reply)).setText("好看");
		click(a.findViewById(R.id.send_msg));
		await(() -> server.zj.comments.size() == 1);
		assertTrue(server.zj.comments.get(0).anonymous);
		RecyclerView rv = list(a, R.id.live_detail_pull_refresh_layout);
		await(() -> rv.getAdapter().getItemCount() == 1);
		settle();
		// Anonymous comments show a fixed name instead of the user's.
		assertEquals("匿名用户", row(rv, 0, R.id.tv_name));
		assertEquals(View.GONE, a.findViewById(R.id.layout_error).getVisibility());
	}
}
