/*
 * Exercises ZjRadioPlayManager through the screens that drive it. An album programme's play page
 * is checked for play and pause, next and previous with the first-item toast, seeking, and its
 * play-list and comments dialogs. A city radio station plays, is paused while a live detail screen
 * is open and resumes when that screen is destroyed. The main screen's play-audio action opens the
 * player. ShadowMediaPlayer gives every source the same 60-second media, so the seek bar maximum
 * and positions are fixed numbers.
 */
package com.evmetro.znj.zjfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.*;
import android.support.v7.widget.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.zjfm.album.*;
import com.evmetro.znj.zjfm.city_broadcast.*;
import com.evmetro.znj.zjfm.live.*;
import com.evmetro.znj.zjfm.radio.*;
import com.evmetro.znj.zjfm.view.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

public class ZjPlayerTest extends ZjTestBase {

	/**
	 * getInstance hands back the manager the screens use, so assertions on it see what the clicks
	 * did.
	 */
	private final ZjRadioPlayManager player = ZjRadioPlayManager.getInstance();

	@Before
	public void media() throws Exception {
		// MediaInfo(60000, 0) sets a 60000 ms duration and no preparation delay, so prepare
		// completes at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/** Lays the list out and clicks its row. */
	static void clickRow(RecyclerView list, int row) {
		// Without this measure and layout the list has no children and getChildAt(row) returns
		// null.
		list.measure(0, 0);
		list.layout(0, 0, 1000, 4000);
		list.getChildAt(row).performClick();
	}

	@Test
	public void albumProgrammePlaysWithTheControlsPlayListAndComments() throws Exception {
		// Seeding a collect entry for p12 is why the second programme later shows "已收藏".
		server.zjHome.collects.add(signIn() + ":program:p12");
		ZjAlbumActivity album = open(ZjAlbumActivity.class, new Intent().putExtra("albumId", "a1"));
		ViewPager pager = album.findViewById(R.id.viewpager);
		// The pager's second child is the programme list.
		RecyclerView programs = (RecyclerView) pager.getChildAt(1);
		await(() -> programs.getAdapter().getItemCount() == 3);
		clickRow(programs, 0);
		Intent next = shadowOf(album).getNextStartedActivity();
		assertEquals(ZjProgramPlayActivity.class.getName(), next.getComponent().getClassName());
		ZjProgramPlayActivity page = open(ZjProgramPlayActivity.class, next);
		settle();
		assertEquals("南京故事 第1期", text(page, R.id.tv_name));
		assertTrue(player.isPlaying());

		page.findViewById(R.id.iv_play).performClick();
		assertFalse(player.isPlaying());
		settle();
		page.findViewById(R.id.iv_play).performClick();
		assertTrue(player.isPlaying());
		settle();
		page.findViewById(R.id.iv_next).performClick();
		settle();
		// Next moves to the second programme, p12, which the seed marked collected.
		assertEquals("南京故事 第2期", text(page, R.id.tv_name));
		assertTrue(player.isPlaying());
		await(() -> text(page, R.id.tv_collect).equals("已收藏"));
		page.findViewById(R.id.iv_previous).performClick();
		settle();
		page.findViewById(R.id.iv_previous).performClick();
		// The first previous reaches p11; the second finds no earlier item, shows the toast and
		// keeps p11 current.
		assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
		assertEquals("p11", player.getCurrent().id);

		SeekBar seekBar = page.findViewById(R.id.sb_progress);
		// The seek bar's maximum is the 60000 ms duration from the media info provider.
		assertEquals(60000, seekBar.getMax());
		seekBar.setProgress(30000);
		// setProgress alone does not seek; the stop-tracking callback does, so it is called by
		// hand. The check uses >= since playback may have moved on.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		settle();
		assertTrue(player.getPosition() >= 30000);

		page.findViewById(R.id.tv_play_list).performClick();
		settle();
		DialogFragment list = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("play_list");
		assertEquals("播放列表 (3)", ((TextView) list.getView().findViewById(R.id.tv_1)).getText().toString());
		// Row 2 of the play-list dialog is the third programme, p13.
		clickRow(list.getView().<com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView>findViewById(R.id.pull_to_recycler_view).getRefreshableView(), 2);
		settle();
		assertEquals("p13", player.getCurrent().id);

		// One seeded comment on p13 makes the dialog's total read "评论 (1)".
		server.zjHome.comment("p13", "听众丙", "第三期好听");
		page.findViewById(R.id.tv_comment).performClick();
		settle();
		DialogFragment comments = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("comments");
		TextView total = comments.getView().findViewById(R.id.tv_total_num);
		await(() -> total.getText().toString().equals("评论 (1)"));
		comments.getView().findViewById(R.id.iv_close).performClick();
		settle();
		// Closing the dialog removes its fragment from the manager.
		assertTrue(page.getSupportFragmentManager().findFragmentByTag("comments") == null);
	}

	@Test
	public void cityRadioPlaysItsStationAndLivesPauseAndResumeIt() throws Exception {
		ZjCityRadioDetailActivity radio = open(ZjCityRadioDetailActivity.class, new Intent().putExtra("radioId", "r1"));
		await(() -> text(radio, R.id.toolbar_title).equals("南京新闻广播"));
		assertEquals("FM 106.9 新闻资讯", text(radio, R.id.tv_channel_desc));
		radio.findViewById(R.id.iv_play).performClick();
		settle();
		assertTrue(player.isPlaying());
		assertEquals("https://media.example/zjfm/live/r1.m3u8", player.getCurrent().url);
		// The play button shows a selected state while the station plays.
		assertTrue(radio.findViewById(R.id.iv_play).isSelected());

		radio.findViewById(R.id.toolbar_title_icon).performClick();
		settle();
		DialogFragment comments = (DialogFragment) radio.getSupportFragmentManager().findFragmentByTag("comments");
		await(() -> ((TextView) comments.getView().findViewById(R.id.tv_total_num)).getText().toString().equals("评论 (1)"));

		// 直播页打开时暂停, 关闭时恢复
		ActivityController<ZjLiveDetailActivity> live = Robolectric.buildActivity(ZjLiveDetailActivity.class,
				new Intent().putExtra("liveId", "201").putExtra("pageType", 1)).setup();
		assertFalse(player.isPlaying());
		// Destroying the live screen resumes the station.
		live.pause().stop().destroy();
		assertTrue(player.isPlaying());
		radio.findViewById(R.id.toolbar_left).performClick();
		assertTrue(radio.isFinishing());
	}

	@Test
	public void mainPlayAudioActionOpensThePlayer() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// newIntent delivers the play-audio action to the running main screen, which starts the
		// player page.
		main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("action.play.audio"));
		Intent next = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(ZjProgramPlayActivity.class.getName(), next.getComponent().getClassName());
	}
}
