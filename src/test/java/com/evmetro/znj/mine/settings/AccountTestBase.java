package com.evmetro.znj.mine.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;

import com.evmetro.znj.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.server.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Helpers of the account and settings tests: the signed-out start, screens, typing, clicks. */
public abstract class AccountTestBase extends AppTestBase {

	protected static final String PHONE = "13800000000";

	@Before
	@After
	public void signOut() {
		LoginManager.clearAll();
	}

	protected void signIn() {
		LoginManager.getUserInfo(PHONE, "123456").blockingFirst();
	}

	protected <T extends Activity> T open(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The activity the app started last, opened. */
	protected <T extends Activity> T openNext(Class<T> type) {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return open(type, next);
	}

	protected void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// ButterKnife's debounce re-enables clicks from the main looper
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected StubServer.Req last(String path) {
		synchronized (server.requests) {
			for (int i = server.requests.size() - 1; i >= 0; i--) {
				if (server.requests.get(i).path.equals(path)) {
					return server.requests.get(i);
				}
			}
		}
		return null;
	}

	protected void awaitToast(String text) throws Exception {
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Clicks the "get code" button and returns the code the server sent to the phone. */
	protected String obtainCode(Activity activity, int button, String phone) throws Exception {
		server.user.codes.remove(phone);
		click(activity, button);
		// the answer has reached the screen once its count-down shows
		await(() -> server.user.codes.containsKey(phone) && ((TextView) activity.findViewById(button)).getText().toString().contains("秒"));
		return server.user.codes.get(phone);
	}

	protected static String wrong(String code) {
		return "000000".equals(code) ? "111111" : "000000";
	}
}
