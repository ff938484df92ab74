/*
 * Gives each test a signed-out start and end, and a signIn() that returns only once the login
 * state settles. Its helpers open activities from a class or an intent, read text, click by id or
 * by text, and pick list-dialog items. Tests chain them: a click starts an activity, next() takes
 * the recorded intent, and open(intent) builds that target and settles it before returning.
 */
package com.evmetro.znj.locallife;

import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.*;
import com.evmetro.znj.login.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Shared steps of the local-life tests: sign in, open a screen, read and click rows and views. */
public abstract class LocalLifeTestBase extends AppTestBase {

	/**
	 * Running both before and after each test keeps sign-in state from leaking between tests.
	 */
	@Before
	@After
	public void signOut() {
		LoginManager.clearAll();
	}

	protected int signIn() throws Exception {
		// The subscribe callbacks are empty, so the outcome is observed only through await on
		// checkLoginState. The uid returned is that of the first user in the server list.
		LoginManager.getUserInfo("13800000000", "123456").subscribe(u -> { }, e -> { });
		await(LoginManager::checkLoginState);
		return server.user.users.get(0).uid;
	}

	protected <A extends Activity> A open(Class<A> type, Object... extras) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		// `extras` is read in pairs: a String key at the even index and its value after it.
		// Integer values become int extras and anything else is cast to String. For example,
		// ("intent_key_goods_id", 1) puts the int 1. An odd count throws ArrayIndexOutOfBounds,
		// and a value of another type throws ClassCastException.
		for (int i = 0; i < extras.length; i += 2) {
			if (extras[i + 1] instanceof Integer) {
				intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
			} else {
				intent.putExtra((String) extras[i], (String) extras[i + 1]);
			}
		}
		return open(intent);
	}

	@SuppressWarnings("unchecked")
	protected <A extends Activity> A open(Intent intent) throws Exception {
		// The class is read back from the intent's component, so the intent must name one
		// explicitly. setup() drives the activity through create, start and resume to visible.
		A activity = (A) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		settle();
		return activity;
	}

	protected Intent next(Activity activity) {
		// Each call takes the next recorded started intent and returns null once none are left;
		// ShopTest relies on that null.
		return shadowOf(activity).getNextStartedActivity();
	}

	protected String text(View root, int id) {
		// Throws if the id is absent from the tree or the view is not a TextView.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected void click(View root, int id) throws Exception {
		root.findViewById(id).performClick();
		settle();
	}

	protected void clickText(View root, String text) throws Exception {
		find(root, text).performClick();
		settle();
	}

	/** Picks the item of the latest list dialog that contains the text. */
	protected void choose(String text) throws Exception {
		ListView list = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// Items are matched by a substring of their toString, and the first match wins. If nothing
		// matches, the test fails with the text it looked for.
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getAdapter().getItem(i).toString().contains(text)) {
				list.performItemClick(null, i, 0);
				settle();
				return;
			}
		}
		throw new AssertionError("no item " + text);
	}
}
