/*
 * Robolectric tests of MainActivity: its three-tab bottom bar, the two-press back exit and the
 * exit intent, and opening an ad link or push message passed in the start intent. They also cover
 * the version check, with the headers each request carries, and sharing from the user tab. Each
 * test builds the activity fresh and reads started intents from the shadow, because Robolectric
 * records them instead of launching them. settle() and await() let queued work and server answers
 * land before the asserts run.
 */
package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.webkit.*;
import android.widget.*;

import com.evmetro.znj.*;
import com.evmetro.znj.common.html5.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.main.ui.fragment.*;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.server.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

import java.util.concurrent.*;

public class MainActivityTest extends AppTestBase {

	@Test
	public void startsWithItsTabs() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		BottomBar bar = activity.findViewById(R.id.bottom_bar);
		assertEquals(3, bar.getChildCount());
		assertEquals("本地生活", ((TextView) bar.getChildAt(1)).getText().toString());
		// A tab can be switched by clicking its bar child or through selectTabAtPosition; the
		// fragment for index n is found under the tag "tab" plus n.
		bar.getChildAt(1).performClick();
		settle();
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab1") instanceof LocalLifeFragment);
		activity.getBottomBar().selectTabAtPosition(2);
		settle();
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab2") instanceof UserInfoFragment);
		assertEquals(2, bar.getCurrentTabPosition());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// on a device the clock has run since boot; here it starts near 0
		shadowOf(android.os.Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		activity.onBackPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// After 3 s the first press has expired, so the next press counts as a new first one; the
		// press right after it falls within 2 s and exits.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		activity.onBackPressed();
		assertFalse("3 s later the first press is forgotten", activity.isFinishing());
		activity.onBackPressed();
		// Exit goes through a started intent carrying INTENT_KEY_EXIT rather than finishing at
		// once; exitIntentEndsTheApp shows that intent ending the activity.
		Intent exit = shadowOf(activity).getNextStartedActivity();
		assertTrue(exit.getBooleanExtra("INTENT_KEY_EXIT", false));
	}

	@Test
	public void exitIntentEndsTheApp() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// newIntent delivers the extra to the running activity, which finishes on it.
		controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra("INTENT_KEY_EXIT", true));
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void adItemOpensItsLink() throws Exception {
		// linkType 1 with a linkUrl makes MainActivity open Html5Activity, passing the url as
		// intent_key_url.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("KEY_AD_ITEM", "{\"title\":\"活动\",\"linkType\":1,\"linkUrl\":\"https://app-host.example/h5/act.html\"}");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://app-host.example/h5/act.html", next.getStringExtra("intent_key_url"));
		Html5Activity html5 = Robolectric.buildActivity(Html5Activity.class, next).setup().get();
		assertEquals("https://app-host.example/h5/act.html", shadowOf((WebView) html5.findViewById(R.id.webview)).getLastLoadedUrl());
		html5.findViewById(R.id.toolbar_left).performClick();
		assertTrue(html5.isFinishing());
	}

	@Test
	public void pushExtraReachesTheRouter() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("njgdmm.jpush.extra", "{\"extraMsg\":\"{\\\"title\\\":\\\"t\\\",\\\"type\\\":1,\\\"url\\\":\\\"https://app-host.example/h5/p.html\\\"}\"}");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertEquals("https://app-host.example/h5/p.html", shadowOf(activity).getNextStartedActivity().getStringExtra("intent_key_url"));
		intent.putExtra("njgdmm.jpush.extra", "{}");
		assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class, intent).setup().get()).getNextStartedActivity());
	}

	@Test
	public void requestsCarryTheHeadersAndANewerVersionIsOffered() throws Exception {
		// The server reports 2.0.0 with code 2 while the app runs 1.0.0, so a dialog offering the
		// update appears.
		server.app.newestVersionCode = 2;
		server.app.newestVersionName = "2.0.0";
		Robolectric.buildActivity(MainActivity.class).setup();
		await(() -> ShadowDialog.getLatestDialog() != null);
		StubServer.Req check = server.requests.stream().filter(r -> r.path.equals("app/version/check")).findFirst().get();
		assertEquals("1.0.0", check.headers.get("HP_AppVersion"));
		assertEquals("30", check.headers.get("cityCode"));
		assertEquals("uct.service.example", check.headers.get("ucenterip"));
		assertNotNull(check.headers.get("phoneModels"));
		assertTrue(check.headers.get("User-Agent").startsWith("Android versionName=1.0.0"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
	}

	@Test
	public void sameVersionIsNotOffered() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		// The test waits for the request and then settles, so the answer is handled before it
		// checks that no dialog appeared.
		await(() -> server.requests.stream().anyMatch(r -> r.path.equals("app/version/check")));
		settle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void userTabSharesTheApp() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.getBottomBar().selectTabAtPosition(2);
		settle();
		activity.findViewById(R.id.user_info_share).performClick();
		android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
		// The share dialog lists two entries.
		assertEquals(2, dialog.getListView().getCount());
	}
}
