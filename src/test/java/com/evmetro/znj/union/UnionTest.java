/*
 * Tests union choice, albums, video details and collected albums, hot news and news details, short
 * videos, programmes and FM channels. Each screen is opened the way the app does it, through the
 * ad router with a link type or from a main screen button, and is checked against its views and
 * the server's records. List rows are reached with at(), which lays the RecyclerView out large
 * enough to bind them. Collect records are uid:kind:id strings, with 10001 for the signed-in user.
 */
package com.evmetro.znj.union;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.dueeeke.videoplayer.player.*;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.news.*;
import com.evmetro.znj.radio.bcastlive.infomation.*;
import com.evmetro.znj.radio.shortvideo.*;
import com.evmetro.znj.server.*;
import com.evmetro.znj.union.choice.activity.*;
import com.evmetro.znj.zjfm.view.*;
import java.util.*;
import org.junit.*;
import org.robolectric.shadows.*;

/** Union choice, albums, video details, collected albums; hot news and news details; short videos; programmes; FM channels. */
public class UnionTest extends UnionTestBase {

	@Test
	public void choiceHeadChangesBatches() throws Exception {
		// Link type 60 with no id leads to the union container. Waiting for two items in the
		// latest-video strip marks the page as loaded.
		Activity a = ad(UnionContainerActivity.class, 60, null);
		await(() -> strip(a, R.id.sv_choice_latest_video).getAdapter().getItemCount() == 2);
		String first = at(strip(a, R.id.sv_choice_audio), 0, R.id.tv_name);
		click(a.findViewById(R.id.layout_change_audio));
		// The change button swaps the audio batch, so the first name has to differ.
		assertNotEquals(first, at(strip(a, R.id.sv_choice_audio), 0, R.id.tv_name));
		at(strip(a, R.id.sv_choice_audio), 0).performClick();
		// Only the started intent is checked here; the album screen is not built.
		assertEquals(UnionAlbumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void albumTabsCollectAndShare() throws Exception {
		signIn();
		UnionAlbumActivity a = ad(UnionAlbumActivity.class, 61, "a1");
		await(() -> text(a, R.id.toolbar_title).equals("南京故事"));
		assertEquals(2, ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
		click(a.findViewById(R.id.tv_album_collection));
		// The collect record names user 10001, the kind album and the id a1.
		assertTrue(server.zjHome.collects.contains("10001:album:a1"));
		click(a.findViewById(R.id.tv_album_share));
		assertNotNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void videoDetailCollectsSortsAndSwitchesSelections() throws Exception {
		signIn();
		// Two comments on v1 and a reply on v2; the wait for two rows shows that only v1's
		// comments are listed.
		comment("v1", "1", "老评论", null);
		comment("v1", "2", "新评论", null);
		comment("v2", "3", "回复", "1");
		ShortVideoDetailActivity a = ad(ShortVideoDetailActivity.class, 62, "v1");
		await(() -> text(a, R.id.tv_video_title).equals("城市视频1") && list(a, R.id.pull_to_recycler_view).getAdapter().getItemCount() == 2);
		assertEquals("3万次播放", text(a, R.id.tv_video_play_num));
		click(a.findViewById(R.id.iv_open_close));
		assertTrue(((ExpandableTextView) a.findViewById(R.id.tv_desc)).isExpanded());
		click(a.findViewById(R.id.tv_collect));
		assertTrue(server.zjHome.collects.contains("10001:video:v1"));
		// Comment 2 comes first by default, and comment 1 comes first after the sort toggle.
		assertEquals("新评论", at(list(a, R.id.pull_to_recycler_view), 0, R.id.tv_content));
		click(a.findViewById(R.id.tv_sort_type));
		assertEquals("老评论", at(list(a, R.id.pull_to_recycler_view), 0, R.id.tv_content));
		click(a.findViewById(R.id.tv_selections));
		// The selections list lives in the dialog that tv_selections shows. Its row 1 switches the
		// page to the second video.
		RecyclerView anthology = ((PullToRefreshRecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.pull_to_recycler_view)).getRefreshableView();
		await(() -> anthology.getAdapter().getItemCount() == 4);
		at(anthology, 1).performClick();
		await(() -> text(a, R.id.tv_video_title).equals("城市视频2"));
	}

	@Test
	public void collectedAlbumsCancel() throws Exception {
		signIn();
		// Two albums are collected for 10001 before the screen loads, and link type 63 lists them.
		server.zjHome.collects.add("10001:album:a1");
		server.zjHome.collects.add("10001:album:a2");
		Activity a = ad(UnionContainerActivity.class, 63, null);
		await(() -> list(a, R.id.pull_to_recycler_view).getAdapter().getItemCount() == 2);
		at(list(a, R.id.pull_to_recycler_view), 0).performClick();
		click(a.findViewById(R.id.btn_collect_cancel));
		await(() -> list(a, R.id.pull_to_recycler_view).getAdapter().getItemCount() == 1);
		// Row 0 was tapped before cancel; afterwards a1 is gone and one row is left.
		assertFalse(server.zjHome.collects.contains("10001:album:a1"));
	}

	@Test
	public void hotNewsListOpensNewsWithCommentsAndWritesOne() throws Exception {
		MainActivity main = open(MainActivity.class, new Intent());
		click(main.findViewById(R.id.tv_more_head_line));
		HotNewsActivity hot = open(HotNewsActivity.class, shadowOf(main).getNextStartedActivity());
		await(() -> list(hot, R.id.ptr_wrapper).getAdapter().getItemCount() == 3);
		at(list(hot, R.id.ptr_wrapper), 0).performClick();
		// The intent is taken before the comment is seeded and the user signs in, so the detail
		// screen loads with one comment and a session.
		Intent next = shadowOf(hot).getNextStartedActivity();
		comment("h1", "1", "好消息", null);
		signIn();
		NewsDetailActivity a = open(NewsDetailActivity.class, next);
		await(() -> text(a, R.id.comment_num_point_bv).equals("1"));
		click(a.findViewById(R.id.tv_comment_btn));
		click(a.findViewById(R.id.iv_news_comment_face_btn));
		// The face button opens the emoji panel under the comment box.
		assertTrue(a.findViewById(R.id.fl_container).isShown());
		((EditText) a.findViewById(R.id.edit_comment_content)).setText("点赞[微笑]");
		click(a.findViewById(R.id.tv_comment_send));
		// Sending raises the comment count from 1 to 2.
		await(() -> text(a, R.id.comment_num_point_bv).equals("2"));
		assertEquals("点赞[微笑]", lastComment().get("content"));
	}

	@Test
	public void shortVideoListOpensOneThatPlaysTakesCommentsPraiseSortAndShare() throws Exception {
		signIn();
		ShortVideoPlayActivity list = ad(ShortVideoPlayActivity.class, 66, null);
		await(() -> list(list, R.id.refresh_view).getAdapter().getItemCount() == 3);
		at(list(list, R.id.refresh_view), 0).performClick();
		ShortVideoDetailActivity a = open(ShortVideoDetailActivity.class, shadowOf(list).getNextStartedActivity());
		await(() -> text(a, R.id.tv_video_title).equals("城市短视频1"));
		// Opening a short video starts playback right away.
		assertTrue(((IjkVideoView) a.findViewById(R.id.video_view)).isPlaying());
		click(a.findViewById(R.id.tv_praise));
		assertEquals("赞 1", text(a, R.id.tv_praise));
		click(a.findViewById(R.id.tv_sort));
		// The sort toggle asks the server for hot order.
		assertEquals("hot", server.requests.get(server.requests.size() - 1).get("sort"));
		((EditText) a.findViewById(R.id.et_input)).setText("好看");
		click(a.findViewById(R.id.send_msg));
		await(() -> list(a, R.id.pull_to_recycler_view).getAdapter().getItemCount() == 1);
		assertEquals("好看", lastComment().get("content"));
		// After a comment is sent, the list is reloaded with sort new and the label reads 按最新.
		assertEquals("按最新 new", text(a, R.id.tv_sort) + " " + server.requests.get(server.requests.size() - 1).get("sort"));
		click(a.findViewById(R.id.iv_share));
		assertNotNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void programmePlaysCollectsOrdersAndTakesComments() throws Exception {
		// Every media source reports a 60000 ms duration and no preparation delay, so the player
		// can start within the test.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// The manager is a shared instance, so its playing state and current item are read
		// directly.
		ZjRadioPlayManager player = ZjRadioPlayManager.getInstance();
		signIn();
		Activity a = ad(UnionContainerActivity.class, 65, "p11");
		await(() -> text(a, R.id.tv_forum_title).endsWith("第1期"));
		click(a.findViewById(R.id.iv_play));
		assertTrue(player.isPlaying() && player.getCurrent().id.equals("p11"));
		click(a.findViewById(R.id.iv_play));
		assertFalse(player.isPlaying());
		click(a.findViewById(R.id.iv_next));
		// Next moves to episode 2 and keeps playing.
		await(() -> text(a, R.id.tv_forum_title).endsWith("第2期") && player.isPlaying());
		click(a.findViewById(R.id.iv_previous));
		await(() -> text(a, R.id.tv_forum_title).endsWith("第1期"));
		click(a.findViewById(R.id.tv_collected));
		assertTrue(server.zjHome.collects.contains("10001:program:p11"));
		click(a.findViewById(R.id.tv_order));
		// After tv_order, the first item in the episode list is episode 3.
		await(() -> ((TextView) ((ViewGroup) a.findViewById(R.id.view_container)).getChildAt(0)).getText().toString().endsWith("第3期"));
		click(a.findViewById(R.id.icon_forum_post_emjo));
		assertTrue(a.findViewById(R.id.fl_container).isShown());
		click(a.findViewById(R.id.icon_forum_post_add));
		EditText et = a.findViewById(R.id.topic_et_reply);
		et.setText("有赌博");
		click(a.findViewById(R.id.send_msg));
		// A text with a sensitive word is refused with a toast naming the word. The single row
		// that appears later shows it was not added.
		assertEquals("内容包含敏感词“赌博”，请修改后再发送", ShadowToast.getTextOfLatestToast());
		click(a.findViewById(R.id.btn_anonymous));
		assertEquals("已匿名", text(a, R.id.forum_text_anonymous));
		et.setText("支持[赞]");
		click(a.findViewById(R.id.send_msg));
		await(() -> list(a, R.id.recycler_view).getAdapter().getItemCount() == 1);
		assertEquals(true, lastComment().get("anonymous"));
		at(list(a, R.id.recycler_view), 0).performClick();
		// Tapping the anonymous comment turns the box into a reply to the anonymous name, and the
		// reply is stored with that replyTo.
		assertEquals("回复 匿名用户", et.getHint().toString());
		et.setText("同意");
		click(a.findViewById(R.id.send_msg));
		await(() -> "匿名用户".equals(lastComment().get("replyTo")));
	}

	@Test
	public void fmChannelsByTabOpenInfoOrShowTheError() throws Exception {
		MainActivity main = open(MainActivity.class, new Intent());
		click(main.findViewById(R.id.sv_listen).findViewById(R.id.tv_strip_more));
		GbAllFmListActivity a = open(GbAllFmListActivity.class, shadowOf(main).getNextStartedActivity());
		ViewPager pager = a.findViewById(R.id.all_fm_pager);
		await(() -> pager.getAdapter() != null);
		click(a.findViewById(R.id.iv_pull_down));
		// The pull-down panel lists the tabs, and its child 2 selects 音乐.
		click(((ViewGroup) a.findViewById(R.id.ll_show_pull_up)).getChildAt(2));
		assertEquals("音乐", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
		at((RecyclerView) pager.getChildAt(1), 0).performClick();
		PostInfoActivity info = open(PostInfoActivity.class, shadowOf(a).getNextStartedActivity());
		await(() -> text(info, R.id.tv_info_title).equals("南京音乐广播"));
		// From here the rank route answers with a 500 failure, so a new FM list screen hides its
		// normal layout and shows the error text.
		server.route("zjfm/choice/rank", req -> { throw new StubServer.Fail(500, ""); });
		GbAllFmListActivity b = open(GbAllFmListActivity.class, new Intent());
		await(() -> !b.findViewById(R.id.layout_normal).isShown());
		assertEquals("频道加载失败", text(b, R.id.error_view));
	}
}
