package com.evmetro.znj.radio;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.union.*;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The programme page. */
public class RadioTest extends UnionTestBase {

  @Test
  public void programmePagePlaysCollectsOrdersAndTakesComments() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    ZjRadioPlayManager player = ZjRadioPlayManager.getInstance();
    signIn();
    comment("p11", "1", "讲得真好", null);
    Activity a = ad(UnionContainerActivity.class, 65, "p11");
    await(() -> text(a, R.id.tv_forum_title).equals("南京故事 第1期"));
    click(a.findViewById(R.id.iv_play));
    assertTrue(player.isPlaying() && player.getCurrent().id.equals("p11"));
    click(a.findViewById(R.id.iv_play));
    assertFalse(player.isPlaying());
    click(a.findViewById(R.id.iv_next));
    await(() -> text(a, R.id.tv_forum_title).endsWith("第2期") && player.isPlaying());
    click(a.findViewById(R.id.iv_previous));
    await(() -> text(a, R.id.tv_forum_title).endsWith("第1期"));
    click(a.findViewById(R.id.tv_collected));
    assertTrue(server.zjHome.collects.contains("10001:program:p11"));
    click(a.findViewById(R.id.tv_order));
    await(() -> ((TextView) ((ViewGroup) a.findViewById(R.id.view_container)).getChildAt(0)).getText().toString().endsWith("第3期"));
    click(a.findViewById(R.id.icon_forum_post_emjo));
    assertTrue(a.findViewById(R.id.fl_container).isShown());
    click(a.findViewById(R.id.icon_forum_post_add));
    click(a.findViewById(R.id.btn_anonymous));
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
}
