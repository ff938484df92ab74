/*
 * Exercises the forum against the stub server and checks both the screens and what the server
 * stored. Modules and posts are opened through the ad router. Posts, replies, follows and goods
 * discussions are then read back from the server's lists to confirm each field that was sent.
 */
package com.evmetro.znj.community;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.community.forum.post.*;
import com.evmetro.znj.community.forum.ui.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.order.commment.*;
import com.evmetro.znj.pay.*;
import com.evmetro.znj.util.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.util.*;

/** Forum: a module from the ad router (follow, share, post new), a post with replies, new topics and the editor. */
public class ForumTest extends PayTestBase {

	/**
	 * The fragment in the container tells which page ForumActivity opened on.
	 */
	private Object page(ForumActivity a) {
		return a.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	/**
	 * The newest post, which is the last one added to the server's list.
	 */
	private Map<String, Object> lastPost() {
		return server.forum.posts.get(server.forum.posts.size() - 1);
	}

	@Test
	public void moduleFollowsSharesAndOpensTheNewPostPage() throws Exception {
		signIn();
		ForumModuleDetailActivity module = route(BaseAdBean.LINK_FORUM_MODULE, "1", ForumModuleDetailActivity.class);
		awaitText(module, R.id.forum_title, "南京生活");
		// A non-zero height shows the list area was laid out.
		assertTrue(module.findViewById(R.id.forum_swipe).getHeight() > 0);
		assertEquals("主题 1", text(module, R.id.forum_subjectNum));
		assertEquals("[置顶] 欢迎来到南京生活", ((TextView) ((ViewGroup) module.findViewById(R.id.forum_top_post)).getChildAt(0)).getText().toString());
		click(module, R.id.forum_follow_container);
		awaitText(module, R.id.tv_follow, "已关注");
		// The server keeps the follow as the string 10001:1; a second click turns the label back
		// to 关注.
		assertTrue(server.forum.follows.contains("10001:1"));
		click(module, R.id.forum_follow_container);
		awaitText(module, R.id.tv_follow, "关注");
		click(module, R.id.forum_share);
		// Sharing opens a dialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		click(module, R.id.rel_post_new_forum);
		ForumActivity post = follow(module, ForumActivity.class);
		assertTrue(page(post) instanceof PostNewForumFragment);
		assertEquals("南京生活", text(post, R.id.publish_forum_name));
	}

	@Test
	public void replyWithEmojiImageAndAnonymityIsStoredAndListed() throws Exception {
		signIn();
		ForumActivity detail = route(BaseAdBean.LINK_FORUM_POST, "1", ForumActivity.class);
		awaitText(detail, R.id.tv_forum_title, "欢迎来到南京生活");
		// 0 is View.VISIBLE, so the post's video area is shown.
		assertEquals(0, detail.findViewById(R.id.rel_video).getVisibility());
		click(detail, R.id.send_msg);
		awaitToast("请输入回复内容");
		click(detail, R.id.icon_forum_post_emjo);
		// Opens the emoji panel and picks its first entry, which goes into the reply as a
		// bracketed code before the typed text.
		click(((ViewGroup) ((ViewGroup) detail.findViewById(R.id.fl_container)).getChildAt(0)).getChildAt(0));
		EditText reply = detail.findViewById(R.id.topic_et_reply);
		reply.append("说得好");
		click(detail, R.id.btn_anonymous);
		// An empty file in the cache dir is enough for the upload.
		File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
		new FileOutputStream(img).close();
		// a picked image (the test host's image decoder can't show it)
		((PopulateImgLayout) detail.findViewById(R.id.community_populate_layout)).getPathList().add(img.getPath());
		click(detail, R.id.send_msg);
		// The list holds two items once the reply has arrived.
		await(() -> ((PullToRefreshRecyclerView) detail.findViewById(R.id.recycler_view)).getRefreshableView().getAdapter().getItemCount() == 2);
		Map<String, Object> r = server.forum.replies.get(0);
		assertTrue(((String) r.get("content")).matches("\\[.+\\]说得好"));
		assertEquals("1", r.get("anonymous"));
		// The reply's images field is the first upload the server recorded, and the input box is
		// emptied afterwards.
		assertEquals(server.zj.uploads.get(0), r.get("images"));
		assertEquals("", reply.getText().toString());
	}

	@Test
	public void newTopicKeepsTitleColourTopAndAnonymity() throws Exception {
		signIn();
		ForumModuleDetailActivity module = route(BaseAdBean.LINK_FORUM_MODULE, "1", ForumModuleDetailActivity.class);
		awaitText(module, R.id.forum_title, "南京生活");
		click(module, R.id.rel_post_new_forum);
		ForumActivity post = follow(module, ForumActivity.class);
		click(post, R.id.toolbar_right);
		awaitToast("请输入标题和内容");
		((EditText) post.findViewById(R.id.et_forum_post_topic)).setText("周末去哪");
		((EditText) post.findViewById(R.id.et_forum_post_content)).setText("求推荐");
		// Colour item 1 of the picker is stored as #E53935.
		click(post, R.id.topic_color_item);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
		// Top and anonymous are both switched on, so the post gets top 1 and the anonymous user
		// name.
		click(post, R.id.container_top);
		click(post, R.id.icon_forum_post_anonymous);
		click(post, R.id.toolbar_right);
		await(post::isFinishing);
		Map<String, Object> p = lastPost();
		assertEquals("[周末去哪, #E53935, 1, 匿名用户, 1]", "[" + p.get("title") + ", " + p.get("color") + ", " + p.get("top") + ", " + p.get("userName") + ", " + p.get("moduleId") + "]");
	}

	@Test
	public void goodsDiscussionPostsThroughTheEditor() throws Exception {
		signIn();
		// Opened directly with goods 1 and its name as extras.
		GoodsAllDiscussActivity goods = open(GoodsAllDiscussActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsAllDiscussActivity.class)
				.putExtra("intent_key_goods_id", 1).putExtra("intent_key_goods_name", "鸭血粉丝汤"));
		click(goods, R.id.btn_post);
		ForumActivity editor = follow(goods, ForumActivity.class);
		assertTrue(page(editor) instanceof EditorFragment);
		((EditText) editor.findViewById(R.id.webview)).setText("<b>真好喝</b>\n再来一碗");
		click(editor, R.id.cbx_placed_top);
		click(editor, R.id.toolbar_right);
		await(editor::isFinishing);
		Map<String, Object> p = lastPost();
		// A goods discussion goes to module 2 with the goods id, and the shop side adds it to that
		// goods' discussion list.
		assertEquals("[1, 2, 1]", "[" + p.get("goodsId") + ", " + p.get("moduleId") + ", " + p.get("top") + "]");
		assertEquals(p.get("id"), server.shop.discussions.get(1).get(0).get("id"));
		// Opening the post shows the text with the tags removed and the line break kept.
		awaitText(route(BaseAdBean.LINK_FORUM_POST, "" + p.get("id"), ForumActivity.class), R.id.forum_content, "真好喝\n再来一碗");
		ForumActivity again = open(ForumActivity.class, editor.getIntent());
		click(again, R.id.format_bar_button_goods);
		assertEquals("<a href=\"goods://1\">鸭血粉丝汤</a>", text(again, R.id.webview));
	}
}
