/*
 * Tests the FM album and anchor screens: collecting an album before and after sign-in and sharing
 * it, and following an anchor and opening its info. It also tests an anchor publishing a dynamic
 * with a picture, a video and privacy set. Screens are built from intents carrying albumId or
 * anchorId, picked media come back through receiveResult, and outcomes are read from the server's
 * collects, follows, dynamics and anchorUid.
 */
package com.evmetro.znj.zjfm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.album.*;
import com.evmetro.znj.zjfm.anchor.*;

import org.junit.*;
import org.robolectric.shadows.*;

import java.util.*;

public class ZjAlbumAnchorTest extends ZjTestBase {

	/**
	 * Lets clicks be written by view id here; it passes the found view to click(View).
	 */
	private void click(Activity activity, int id) throws Exception {
		click(activity.findViewById(id));
	}

	@Test
	public void albumIsCollectedAfterSignInAndShared() throws Exception {
		ZjAlbumActivity album = open(ZjAlbumActivity.class, new Intent().putExtra("albumId", "a2"));
		await(() -> text(album, R.id.toolbar_title).equals("城市夜话"));
		click(album, R.id.tv_album_collection);
		// Signed out, the collect button only shows a toast and stores nothing.
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		signIn();
		click(album, R.id.tv_album_collection);
		assertEquals("已收藏", text(album, R.id.tv_album_collection));
		assertTrue(server.zjHome.collects.contains("10001:album:a2"));
		click(album, R.id.tv_album_collection);
		assertEquals("收藏", text(album, R.id.tv_album_collection));
		// A second tap removes the record, leaving no collects at all.
		assertTrue(server.zjHome.collects.isEmpty());
		// 再次打开时取回收藏状态
		click(album, R.id.tv_album_collection);
		// The album was collected again just before, so the new instance has to come up showing
		// 已收藏 from the server.
		ZjAlbumActivity again = open(ZjAlbumActivity.class, new Intent().putExtra("albumId", "a2"));
		await(() -> text(again, R.id.tv_album_collection).equals("已收藏"));

		click(again, R.id.tv_album_share);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void anchorIsFollowedAndShowsItsInfo() throws Exception {
		signIn();
		ZjAnchorDetailActivity anchor = open(ZjAnchorDetailActivity.class, new Intent().putExtra("anchorId", "n2"));
		await(() -> text(anchor, R.id.tv_name).equals("夜猫"));
		assertEquals("粉丝 100", text(anchor, R.id.tv_anchor_fans_num));
		// n2 is not the signed-in user's anchor, so the publish bar stays hidden; for n1 it shows.
		assertEquals(View.GONE, anchor.findViewById(R.id.layout_act_bottom).getVisibility());
		click(anchor, R.id.tv_attention);
		assertEquals("已关注", text(anchor, R.id.tv_attention));
		// Following adds one fan, from 100 to 101, and stores a uid:anchorId record.
		assertEquals("粉丝 101", text(anchor, R.id.tv_anchor_fans_num));
		assertTrue(server.zjHome.follows.contains("10001:n2"));

		click(anchor, R.id.head_top);
		Intent next = shadowOf(anchor).getNextStartedActivity();
		ZjAnchorInfoActivity info = open(ZjAnchorInfoActivity.class, next);
		assertEquals("夜猫", text(info, R.id.tv_info_title));
		assertEquals("深夜电台主持", text(info, R.id.tv_info_des));
		click(info, R.id.iv_close);
		assertTrue(info.isFinishing());
	}

	@Test
	public void anchorPublishesADynamic() throws Exception {
		signIn();
		ZjAnchorDetailActivity self = open(ZjAnchorDetailActivity.class, new Intent().putExtra("anchorId", "n1"));
		await(() -> self.findViewById(R.id.layout_act_bottom).getVisibility() == View.VISIBLE);
		click(self, R.id.layout_act_bottom);
		Intent next = shadowOf(self).getNextStartedActivity();
		assertEquals(ZjPubDynamicActivity.class.getName(), next.getComponent().getClassName());
		ZjPubDynamicActivity pub = open(ZjPubDynamicActivity.class, next);
		click(pub, R.id.tv_publish);
		assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());

		((EditText) pub.findViewById(R.id.et_content)).setText("今晚八点直播");
		click(pub, R.id.tv_add_pic);
		Intent pick = shadowOf(pub).getNextStartedActivityForResult().intent;
		assertEquals("image/*", pick.getType());
		// The picked URI is stored as pics exactly as given, and the video URI the same way as
		// video.
		shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
		click(pub, R.id.tv_add_video);
		shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/v2")));
		assertEquals(View.VISIBLE, pub.findViewById(R.id.layout_video).getVisibility());
		click(pub, R.id.iv_privacy);
		click(pub, R.id.tv_publish);
		await(pub::isFinishing);
		Map<String, String> dynamic = server.zjHome.dynamics.get(0);
		assertEquals("n1", dynamic.get("anchorId"));
		assertEquals("今晚八点直播", dynamic.get("content"));
		assertEquals("content://media/1", dynamic.get("pics"));
		assertEquals("content://media/v2", dynamic.get("video"));
		// Tapping the privacy icon once makes it "1".
		assertEquals("1", dynamic.get("privacy"));

		// 别的主播不能发布
		server.zjHome.anchorUid.put("n1", 1);
		// n1 now belongs to uid 1 rather than the signed-in 10001, so publishing is refused and
		// the screen stays open.
		ZjPubDynamicActivity other = open(ZjPubDynamicActivity.class, null);
		((EditText) other.findViewById(R.id.et_content)).setText("试试");
		click(other, R.id.tv_publish);
		await(() -> "只有主播可以发布动态".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(other.isFinishing());
	}
}
