/*
 * Shared helpers for the payment tests, built on Robolectric: they sign a fixed account in, build
 * activities, follow the intents one screen starts, click views, and drive the pay password screen
 * so its result reaches the host screen. Screens are never reached by real navigation. The helpers
 * read started intents from a shadow's queue and build the target activity from them. For password
 * entry, the helpers hand the pay screen's result back with receiveResult. Clicks idle the main
 * looper afterwards, and lastOrder reads the newest order in the server kept by the base class.
 */
package com.evmetro.znj.pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.inputmethodservice.*;
import android.os.*;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.*;
import com.evmetro.znj.advert.model.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.server.*;
import com.evmetro.znj.util.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.*;

import java.util.concurrent.atomic.*;

/** Helpers of the payment tests: sign in, open and follow screens, click, enter the pay password. */
public abstract class PayTestBase extends AppTestBase {

	/**
	 * The uid the tests check balances and stored water accounts against; the account that signIn
	 * uses is expected to have it.
	 */
	protected static final int UID = 10001;

	/**
	 * Runs both before and after every test, so a login made by one test cannot carry over into
	 * the next, whatever order they run in.
	 */
	@Before
	@After
	public void signOut() {
		LoginManager.clearAll();
	}

	protected void signIn() throws Exception {
		AtomicReference<Object> result = new AtomicReference<>();
		// The success and the error callbacks both store into the same reference, so the wait ends
		// on either outcome. The assertion after it fails if the login did not stick.
		LoginManager.getUserInfo("13800000000", "123456").subscribe(result::set, result::set);
		await(() -> result.get() != null);
		assertTrue(LoginManager.checkLoginState());
	}

	protected <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
		// A null intent is replaced by a plain explicit intent for cls. setup() takes the activity
		// through create, start, resume and visible, and settle runs only after that.
		T activity = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
		settle();
		return activity;
	}

	/** Waits until `from` starts an activity of `cls`, and opens it with that intent. */
	protected <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
		AtomicReference<Intent> found = new AtomicReference<>();
		await(() -> {
			// Each pass drains every intent queued since the last pass. Intents for other classes
			// are dropped, and if cls was started more than once, the last one kept is used.
			for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
				if (cls.getName().equals(i.getComponent().getClassName())) {
					found.set(i);
				}
			}
			return found.get() != null;
		});
		return open(cls, found.get());
	}

	/** The main screen on the tab at the position. */
	protected MainActivity tab(int position) throws Exception {
		// The tab is switched before settle runs, so whatever the chosen tab loads is processed by
		// that settle.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getBottomBar().selectTabAtPosition(position);
		settle();
		return main;
	}

	/** Opens a screen through the ad / push router. */
	protected <T extends Activity> T route(int linkType, String id, Class<T> cls) throws Exception {
		// The first argument is empty and the third is null, so only the link type and the id
		// steer the router. The router is started from the application, so its intent is read from
		// the application's shadow; if nothing was started, open falls back to a plain intent for
		// cls.
		NavigationUtil.toCommonAd(RuntimeEnvironment.getApplication(), new BaseAdBean("", linkType, null, id));
		return open(cls, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	protected void click(View view) {
		view.performClick();
		// ButterKnife's debounce re-enables clicks from the main looper
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void click(Activity activity, int id) {
		click(activity.findViewById(id));
	}

	protected String text(Activity activity, int id) {
		// Works for any TextView subclass, such as EditText or Button; any other view type throws
		// ClassCastException.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected void awaitText(Activity activity, int id, String text) throws Exception {
		await(() -> text.equals(text(activity, id)));
	}

	protected void awaitToast(String text) throws Exception {
		// Only the most recent toast counts, so an earlier toast with the same text does not end
		// the wait once a newer one has replaced it.
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Waits for the pay password screen that `host` opened, types the password on its keyboard, hands the result back. */
	protected void enterPayPwd(Activity host, String password) throws Exception {
		AtomicReference<ShadowActivity.IntentForResult> request = new AtomicReference<>();
		await(() -> {
			// Drains the same way as follow, but over activities started for result. The whole
			// request is kept so that its intent can be matched when the result is delivered.
			for (ShadowActivity.IntentForResult r; (r = shadowOf(host).getNextStartedActivityForResult()) != null; ) {
				if (PaymentActivity.class.getName().equals(r.intent.getComponent().getClassName())) {
					request.set(r);
				}
			}
			return request.get() != null;
		});
		PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, request.get().intent).setup().get();
		KeyboardView keyboard = payment.findViewById(R.id.custom_keyboard);
		// The listener is fetched by reflection from the keyboard view. Each character is sent as
		// its char code, so the key '1' arrives as 49.
		KeyboardView.OnKeyboardActionListener keys = ReflectionHelpers.callInstanceMethod(keyboard, "getOnKeyboardActionListener");
		for (char c : password.toCharArray()) {
			keys.onKey(c, null);
		}
		// The pay screen must have finished by itself after the last key, so the password has to
		// be as long as the screen expects.
		assertTrue(payment.isFinishing());
		// Delivers the pay screen's result code and data to host as if that screen had returned,
		// which lets host move on to its next step.
		shadowOf(host).receiveResult(request.get().intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
	}

	/** Types a wrong pay password, then taps 重试 in the error dialog. */
	protected void wrongPayPwdThenRetry(Activity host) throws Exception {
		// Any password other than the accepted 123456 leads to the error dialog; the wait allows
		// for the answer to arrive later.
		enterPayPwd(host, "000000");
		await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
				&& "支付密码错误".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
		// The positive button of that dialog is the retry; pressing it lets the caller enter the
		// password again.
		click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
	}

	/** Whether the pay password screen was opened (drains the started activities). */
	protected boolean payPwdAsked(Activity host) {
		boolean asked = false;
		for (ShadowActivity.IntentForResult r; (r = shadowOf(host).getNextStartedActivityForResult()) != null; ) {
			// |= keeps the loop going after a match, so the whole queue is emptied and a later
			// call starts from nothing.
			asked |= PaymentActivity.class.getName().equals(r.intent.getComponent().getClassName());
		}
		return asked;
	}

	protected PayRoutes.Order lastOrder() {
		// Throws IndexOutOfBoundsException when no order has been recorded yet.
		return server.pay.orders.get(server.pay.orders.size() - 1);
	}
}
