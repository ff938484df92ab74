package com.evmetro.znj.radio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.*;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.shortvideo.*;
import com.evmetro.znj.union.*;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import org.junit.Test;
import org.robolectric.shadows.*;

/** Programme pages, short videos, the short video list, FM channels by tab and their information page. */
public class RadioTest extends UnionTestBase {

  private final ZjRadioPlayManager player = ZjRadioPlayManager.getInstance();

  @Test
  public void programmePagePlaysCollectsAndOrdersTheList() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    signIn();
    Activity a = ad(UnionContainerActivity.class, 65, "p11");
    await(() -> text(a, R.id.tv_forum_title).equals("南京故事 第1期"));
    click(a.findViewById(R.id.iv_play));
    assertTrue(player.isPlaying() && player.getCurrent().id.equals("p11"));
    click(a.findViewById(R.id.iv_play));
    assertFalse(player.isPlaying());
    click(a.findViewById(R.id.iv_next));
    await(() -> text(a, R.id.tv_forum_title).equals("南京故事 第2期") && player.isPlaying());
    click(a.findViewById(R.id.iv_previous));
    await(() -> text(a, R.id.tv_forum_title).equals("南京故事 第1期"));
    click(a.findViewById(R.id.tv_collected));
    assertTrue(server.zjHome.collects.contains("10001:program:p11"));
    click(a.findViewById(R.id.tv_order));
    await(() -> ((TextView) ((ViewGroup) a.findViewById(R.id.view_container)).getChildAt(0)).getText().toString().endsWith("第3期"));
  }

  @Test
  public void programmeCommentsAnonymouslyAndReplies() throws Exception {
    signIn();
    comment("p11", "1", "讲得真好", null);
    Activity a = ad(UnionContainerActivity.class, 65, "p11");
    await(() -> list(a, R.id.recycler_view).getAdapter().getItemCount() == 1);
    click(a.findViewById(R.id.icon_forum_post_add));
    click(a.findViewById(R.id.btn_anonymous));
    assertEquals("已匿名", text(a, R.id.forum_text_anonymous));
    EditText et = a.findViewById(R.id.topic_et_reply);
    et.setText("支持[赞]");
    click(a.findViewById(R.id.send_msg));
    await(() -> list(a, R.id.recycler_view).getAdapter().getItemCount() == 2);
    assertEquals(true, lastComment().get("anonymous"));
    at(list(a, R.id.recycler_view), 1).performClick();
    assertEquals("回复 用户10002", et.getHint().toString());
    et.setText("同意");
    click(a.findViewById(R.id.send_msg));
    await(() -> server.union.comments.size() == 3);
    assertEquals("用户10002", lastComment().get("replyTo"));
  }

  @Test
  public void shortVideoPlaysTakesCommentsPraiseSortAndShare() throws Exception {
    signIn();
    ShortVideoDetailActivity a = ad(ShortVideoDetailActivity.class, 62, "s1");
    await(() -> text(a, R.id.tv_video_title).equals("城市短视频1"));
    IjkVideoView video = a.findViewById(R.id.video_view);
    assertTrue(video.isPlaying() && video.getUrl().endsWith("s1.mp4"));
    click(a.findViewById(R.id.tv_praise));
    assertEquals("赞 1", text(a, R.id.tv_praise));
    ((EditText) a.findViewById(R.id.et_input)).setText("好看");
    click(a.findViewById(R.id.send_msg));
    await(() -> list(a, R.id.pull_to_recycler_view).getAdapter().getItemCount() == 1);
    assertEquals("好看", lastComment().get("content"));
    assertEquals("赞 1", text(a, R.id.tv_praise));
    click(a.findViewById(R.id.tv_sort));
    assertEquals("hot", server.requests.get(server.requests.size() - 1).get("sort"));
    click(a.findViewById(R.id.iv_share));
    assertNotNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void playListOpensShortVideos() throws Exception {
    ShortVideoPlayActivity a = ad(ShortVideoPlayActivity.class, 66, null);
    await(() -> list(a, R.id.refresh_view).getAdapter().getItemCount() == 3);
    at(list(a, R.id.refresh_view), 2).performClick();
    assertEquals("s3", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
  }

  @Test
  public void fmChannelsByTabOpenTheirInformation() throws Exception {
    MainActivity main = open(MainActivity.class, new Intent());
    click(main.findViewById(R.id.sv_listen).findViewById(R.id.tv_strip_more));
    GbAllFmListActivity a = open(GbAllFmListActivity.class, shadowOf(main).getNextStartedActivity());
    ViewPager pager = a.findViewById(R.id.all_fm_pager);
    await(() -> pager.getAdapter() != null && ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount() == 1);
    assertEquals("音乐", pager.getAdapter().getPageTitle(1));
    at((RecyclerView) pager.getChildAt(0), 0).performClick();
    PostInfoActivity info = open(PostInfoActivity.class, shadowOf(a).getNextStartedActivity());
    await(() -> text(info, R.id.tv_info_title).equals("新闻广播 FM 101"));
    click(info.findViewById(R.id.iv_close));
    assertTrue(info.isFinishing());
    click(a.findViewById(R.id.iv_pull_down));
    assertTrue(a.findViewById(R.id.ll_show_pull_up).isShown());
    click(((ViewGroup) a.findViewById(R.id.ll_show_pull_up)).getChildAt(3));
    assertEquals(2, pager.getCurrentItem());
    assertFalse(a.findViewById(R.id.ll_show_pull_up).isShown());
  }

  @Test
  public void fmChannelsShowTheErrorViewWhenTheLoadFails() throws Exception {
    server.union.fmDown = true;
    GbAllFmListActivity a = open(GbAllFmListActivity.class, new Intent());
    await(() -> a.findViewById(R.id.error_view).isShown());
    assertEquals("频道加载失败", text(a, R.id.error_view));
    assertFalse(a.findViewById(R.id.layout_normal).isShown());
  }
}
