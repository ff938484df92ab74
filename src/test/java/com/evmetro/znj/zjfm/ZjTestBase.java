package com.evmetro.znj.zjfm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import com.evmetro.lib.widget.pulltorefresh.*;
import com.evmetro.znj.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.server.*;
import com.evmetro.znj.zjfm.live.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;

import java.util.*;

/** Opens zjfm screens the way the app does, signs in, seeds comments; closes the screens after each test. */
public abstract class ZjTestBase extends AppTestBase {

	private final List<ActivityController<?>> opened = new ArrayList<>();

	@Before
	public void signedOut() {
		LoginManager.clear();
	}

	/** Screens left open would keep refreshing their comments. */
	@After
	public void closeScreens() {
		for (ActivityController<?> c : opened) {
			c.pause().stop().destroy();
		}
	}

	protected <T extends Activity> T open(Class<T> type, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
		opened.add(c);
		return c.get();
	}

	/** Opens the screen an ad item leads to, the way the main screen does. */
	protected Intent route(int linkType, String objId) {
		Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("KEY_AD_ITEM", "{\"title\":\"直播\",\"linkType\":" + linkType + ",\"objId\":\"" + objId + "\"}");
		Activity activity = open(MainActivity.class, main);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Signs in through the app as the server's seeded user; returns the user id. */
	protected int signIn() {
		return LoginManager.getUserInfo("13800000000", "123456").blockingFirst().getUid();
	}

	ZjRoutes.Comment comment(int uid, String liveId, int type, String text) {
		ZjRoutes.Comment c = new ZjRoutes.Comment();
		c.id = server.zj.comments.size() + 100;
		c.uid = uid;
		c.liveId = liveId;
		c.type = type;
		c.content = text;
		server.zj.comments.add(c);
		return c;
	}

	protected static RecyclerView list(Activity a, int id) {
		return ((PullToRefreshRecyclerView) a.findViewById(id)).getRefreshableView();
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** A row of the list, laid out now (no frame runs between network answers here). */
	protected static View item(RecyclerView rv, int pos) {
		rv.scrollToPosition(pos);
		rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
		rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
		return rv.findViewHolderForAdapterPosition(pos).itemView;
	}

	protected static String row(RecyclerView rv, int pos, int id) {
		return ((TextView) item(rv, pos).findViewById(id)).getText().toString();
	}

	/** Clicks and lets ButterKnife's click debounce (one click a frame) reset. */
	protected void click(View v) throws Exception {
		v.performClick();
		settle();
	}

	ZjLiveDetailActivity tvLive(String id) throws Exception {
		Intent intent = route(21, id);
		assertEquals(ZjLiveDetailActivity.class.getName(), intent.getComponent().getClassName());
		ZjLiveDetailActivity a = open(ZjLiveDetailActivity.class, intent);
		await(() -> !text(a, R.id.live_detail_channel_name).isEmpty());
		settle();
		return a;
	}

	void send(Activity a, String txt) throws Exception {
		EditText et = a.findViewById(R.id.et_input);
		et.setText(txt);
		et.onEditorAction(EditorInfo.IME_ACTION_SEND);
		settle();
	}
}
