/*
 * Robolectric tests of the signed-in user's pages against the server. They cover another user's
 * page (follow and shield), the own page's post list, the edit form with a cropped background,
 * medal purchase, tag application, rewards, invitations and the help centre. Most tests start with
 * fromUserTab, which signs in, opens the user tab of MainActivity and follows a click to the next
 * activity. Page data arrives asynchronously, so each step waits for text or server state and then
 * checks both the screen and the records the server keeps.
 */
package com.evmetro.znj.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.support.v7.widget.*;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.common.html5.*;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.help.*;
import com.evmetro.znj.mine.invite.ui.*;
import com.evmetro.znj.mine.mainpage.ui.*;
import com.evmetro.znj.mine.medal.ui.*;
import com.evmetro.znj.mine.reward.*;
import com.evmetro.znj.mine.settings.*;
import com.evmetro.znj.mine.tag.ui.*;
import com.evmetro.znj.pay.*;
import com.evmetro.znj.server.*;
import com.evmetro.znj.util.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.util.*;

/** The user's own pages: my page (follow, shield, posts, edit, crop), medals, tags, rewards, invitations, help. */
public class MinePagesTest extends PayTestBase {

	private MainActivity main;

	/**
	 * Signs in first, so the user tab shows the signed-in header whose entries are clicked; the
	 * started intent is then built into an activity of the given class.
	 */
	private <T extends Activity> T fromUserTab(int id, Class<T> cls) throws Exception {
		signIn();
		main = tab(2);
		click(main, id);
		return follow(main, cls);
	}

	private boolean shown(Activity a, int id) {
		// INVISIBLE and GONE both count as not shown.
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** Types into the latest dialog's input and confirms. */
	private void input(String text) {
		// The text goes into the focused EditText inside the dialog's custom area, and then the
		// positive button is pressed.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.custom).findFocus()).setText(text);
		click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void othersPageFollowsShieldsAndUnshields() throws Exception {
		UserRoutes.User other = server.user.addUser("13900000000", "123456", "小王");
		signIn();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NavigationUtil.toMyPage(main, other.uid);
		MyPageActivity page = follow(main, MyPageActivity.class);
		awaitText(page, R.id.me_nick_name, "小王");
		// The edit entry is hidden on another user's page.
		assertFalse(shown(page, R.id.me_to_edit));
		click(page, R.id.me_follow_button);
		awaitText(page, R.id.me_fans, "粉丝 1");
		assertEquals("已关注", text(page, R.id.me_follow_button));
		click(page, R.id.me_toolbar_shield);
		await(() -> shown(page, R.id.me_toolbar_cancel_shield_user) && !shown(page, R.id.me_toolbar_shield));
		// A shield is stored as the pair "viewer uid:target uid".
		assertTrue(server.forum.shields.contains(UID + ":" + other.uid));
		click(page, R.id.me_toolbar_cancel_shield_user);
		await(() -> shown(page, R.id.me_toolbar_shield));
		assertTrue(server.forum.shields.isEmpty());
		// Clicking follow a second time undoes it, and the fans count returns to 0.
		click(page, R.id.me_follow_button);
		awaitText(page, R.id.me_fans, "粉丝 0");
	}

	@Test
	public void ownPageListsNamedPostsAndOpensThem() throws Exception {
		Map<String, Object> anonymous = new HashMap<>(server.forum.posts.get(0));
		// A copy of the first post is marked anonymous; the own page still lists one post, so
		// anonymous posts are left out.
		anonymous.put("anonymous", "1");
		server.forum.posts.add(anonymous);
		MyPageActivity page = fromUserTab(R.id.user_info_center, MyPageActivity.class);
		awaitText(page, R.id.me_nick_name, "南京市民");
		assertTrue(page.findViewById(R.id.swipe).getHeight() > 0);
		ListView list = page.findViewById(R.id.list);
		await(() -> list.getCount() == 1);
		assertEquals("欢迎来到南京生活  版规[微笑]", list.getItemAtPosition(0));
		list.performItemClick(null, 0, 0);
		// Clicking a row opens ForumActivity with that post's id.
		assertEquals(1, follow(page, ForumActivity.class).getIntent().getIntExtra("intent_key_post_id", 0));
	}

	@Test
	public void editMyPageSavesFieldsAndCroppedBackground() throws Exception {
		MyPageActivity page = fromUserTab(R.id.user_info_center, MyPageActivity.class);
		click(page, R.id.me_to_edit);
		settle();
		assertTrue(((View) page.findViewById(R.id.me_tel_number_box).getParent().getParent()).getHeight() > 0);
		click(page, R.id.me_tel_number_box);
		// A three-digit phone is refused with a toast.
		input("123");
		awaitToast("请输入正确的内容");
		click(page, R.id.me_username_box);
		input("小李");
		awaitText(page, R.id.me_username, "昵称  小李");
		click(page, R.id.me_gender_box);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
		awaitText(page, R.id.me_gender_et, "性别  女");
		// Nickname and gender fill two of the four required fields.
		assertEquals("必填资料 (已填 2/4)", text(page, R.id.me_personal_must_num));
		click(page, R.id.me_add_image);
		File png = new File(page.getCacheDir(), "bg.png");
		try (OutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The image picker's result is faked with a PNG written to the cache; the page then starts
		// the crop screen for a result.
		shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
		CropImageActivity cropper = open(CropImageActivity.class, crop);
		click(cropper, R.id.chooseBtn);
		// The cropper's own result intent is fed back to the page, which uploads the image and
		// stores that upload as the cover.
		shadowOf(page).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
		await(() -> server.forum.profile(UID).get("cover") != null);
		assertEquals(server.zj.uploads.get(0), server.forum.profile(UID).get("cover"));
		// Back leaves the edit form; the photo wall now counts the new image and the header shows
		// the saved nickname.
		page.onBackPressed();
		awaitText(page, R.id.me_photos_wall_count_tv, "照片墙 (1)");
		assertEquals("小李", text(page, R.id.me_nick_name));
	}

	@Test
	public void medalPaysFromBalanceAndOnlineStaysUnpaid() throws Exception {
		server.pay.prices.put("MEDAL:1:2", 900.0);
		OpenMedalActivity medal = fromUserTab(R.id.user_info_medal, OpenMedalActivity.class);
		awaitText(medal, R.id.open_medal_balance, "可用余额 ¥500");
		click(medal, R.id.open_medal_silver);
		// Silver costs 20 and is paid from the balance after the pay password is entered: 500 − 20
		// = 480.
		assertEquals("需支付 ¥20", text(medal, R.id.bianmin_huafei_chongzhi_sale));
		click(medal, R.id.my_medal_pay);
		enterPayPwd(medal, "123456");
		await(() -> shown(medal, R.id.open_medal_silver_mask));
		assertEquals(480.0, server.pay.balance(UID), 0.001);
		// Buying the same medal again is refused.
		click(medal, R.id.my_medal_pay);
		awaitToast("已开通");
		click(medal, R.id.open_medal_gold);
		click(medal, R.id.my_medal_pay);
		// The gold order is left unpaid, and no pay password is asked for.
		awaitToast("支付未完成");
		assertFalse(lastOrder().paid);
		assertFalse(payPwdAsked(medal));
	}

	@Test
	public void tagIsAppliedForOnce() throws Exception {
		TagApplicationActivity tag = fromUserTab(R.id.user_info_tag, TagApplicationActivity.class);
		click(tag, R.id.tag_application_button);
		input("吃货");
		awaitToast("申请已提交, 等待审核");
		// A second application for the same tag is refused by the server.
		click(tag, R.id.tag_application_button);
		input("吃货");
		awaitToast("已申请过该标签");
	}

	@Test
	public void rewardNeedsEnoughFoodStamps() throws Exception {
		UserRoutes.User author = server.user.addUser("13900000000", "123456", "小王");
		// The post gets an author other than the signed-in user, and that user starts with 3
		// stamps.
		server.forum.posts.get(0).put("uid", author.uid);
		server.forum.stamps.put(UID, 3);
		signIn();
		ForumActivity post = route(BaseAdBean.LINK_FORUM_POST, "1", ForumActivity.class);
		awaitText(post, R.id.reward_enter_layout, post.getString(R.string.forum_reward, "0"));
		click(post, R.id.reward_enter_layout);
		RewardDoActivity reward = follow(post, RewardDoActivity.class);
		awaitText(reward, R.id.foodstamps_count_tv, "我的猫粮 3");
		click(reward, R.id.reward_do_btn_tv);
		awaitToast("请选择打赏的数量");
		GridView nums = reward.findViewById(R.id.gv_reward_foodstamps);
		// Option 1 is refused as more than the 3 stamps allow; option 0 then succeeds.
		nums.performItemClick(null, 1, 1);
		click(reward, R.id.reward_do_btn_tv);
		awaitToast("猫粮不足");
		nums.performItemClick(null, 0, 0);
		click(reward, R.id.reward_do_btn_tv);
		await(reward::isFinishing);
		// Worked totals: the user goes from 3 to 2, the author gains 1 to reach 101, and the
		// post's reward count becomes 1.
		assertEquals("[2, 101, 1]", "[" + server.forum.stamps.get(UID) + ", " + server.forum.stamps.get(author.uid) + ", " + server.forum.posts.get(0).get("rewardNum") + "]");
	}

	@Test
	public void invitedFriendsAndCopiedLink() throws Exception {
		// A user whose invitationCode equals the signed-in uid counts as invited by them.
		server.user.addUser("13900000000", "123456", "小王").invitationCode = String.valueOf(UID);
		InviteDetailActivity invite = fromUserTab(R.id.user_info_invite, InviteDetailActivity.class);
		awaitText(invite, R.id.invite_detail_total_tv, "已邀请 1 人");
		assertEquals(1, ((PullToRefreshRecyclerView) invite.findViewById(R.id.invite_detail_ptr_recyclerview)).getRefreshableView().getAdapter().getItemCount());
		click(invite, R.id.invite_detail_link);
		CopyLinkActivity link = follow(invite, CopyLinkActivity.class);
		// The QR image loads asynchronously, so the copy click waits until it is drawn.
		await(() -> ((ImageView) link.findViewById(R.id.invite_qrcode_iv)).getDrawable() != null);
		click(link, R.id.copy_link_qr_ll);
		// The copied link carries the inviter's uid as its code.
		assertEquals("https://app-host.example/h5/invite.html?code=" + UID,
				((ClipboardManager) link.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void helpCentreFromSettingsOpensAnItem() throws Exception {
		SettingsActivity settings = fromUserTab(R.id.user_info_top_settings, SettingsActivity.class);
		click(settings, R.id.settings_help);
		HelpCenterActivity help = follow(settings, HelpCenterActivity.class);
		RecyclerView list = ((PullToRefreshRecyclerView) help.findViewById(R.id.refresh_view)).getRefreshableView();
		await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
		// Measuring and laying out the list creates its view holders; before that,
		// findViewHolderForAdapterPosition returns null.
		list.measure(0, 0);
		list.layout(0, 0, 1000, 4000);
		click(list.findViewHolderForAdapterPosition(1).itemView);
		Intent next = shadowOf(help).getNextStartedActivity();
		assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://app-host.example/h5/help/medal.html", next.getStringExtra("intent_key_url"));
	}
}
