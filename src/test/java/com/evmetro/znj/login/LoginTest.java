/*
 * Robolectric tests of sign-in through LoginActivity: password, SMS, confirming a phone that has
 * several accounts, entry from the user tab, fingerprint and pattern unlock. Helpers build the
 * activity from an intent, type and click. They let the main looper run so fragment swaps and
 * server answers land before anything is asserted, and await(...) polls until the asynchronous
 * login chain ends, usually marked by the activity finishing. Results are read from LoginManager,
 * SharedPreferenceManager, RealmHelper and the requests the server recorded. The unlock tests
 * first sign in by password and then call LoginManager.clear(), so the saved phone and session
 * remain for the unlock screens.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import android.os.*;
import android.support.v4.app.Fragment;
import android.view.*;

import com.evmetro.znj.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.db.*;
import com.evmetro.znj.login.widget.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.settings.*;
import com.evmetro.znj.server.*;
import com.evmetro.znj.util.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadow.api.*;
import org.robolectric.shadows.*;

import java.util.concurrent.atomic.*;

public class LoginTest extends AccountTestBase {

	/**
	 * Builds LoginActivity through create, start and resume. With the other-login extra it shows
	 * the phone and password fields. Without the extra, the pattern test below lands on
	 * UnLockPatternLoginFragment once a pattern hash is saved.
	 */
	private LoginActivity open(boolean otherLogin) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
		if (otherLogin) {
			intent.putExtra("intent_key_other_login", "1");
		}
		return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
	}

	private Fragment current(LoginActivity activity) {
		// Pending main-looper work runs first, so a fragment transaction committed by a click is
		// applied before the lookup; otherwise the previous fragment could still be found in the
		// content container.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	/**
	 * Returns right after the submit click; the login request is asynchronous, so each caller
	 * awaits finishing or a toast itself.
	 */
	private LoginActivity loginByPassword(String phone, String password) {
		LoginActivity activity = open(true);
		type(activity, R.id.tv_phone, phone);
		type(activity, R.id.tv_password_sms, password);
		click(activity, R.id.bt_submit);
		return activity;
	}

	/** Signs in by password, then signs out keeping the phone (and its session cookie) for unlocking. */
	private void signInThenOut() throws Exception {
		LoginActivity activity = loginByPassword(PHONE, "123456");
		// Waiting for the activity to finish ensures the whole login chain, including storing the
		// user, has completed before the session is cleared.
		await(activity::isFinishing);
		LoginManager.clear();
	}

	/**
	 * Simulates a finger path on the 3x3 grid. Cell c lies in column c % 3 and row c / 3, and
	 * (k*2+1)/6 of the view's size is the centre of column or row k. For cell 5: x = w*5/6, y =
	 * h*3/6. The first cell sends ACTION_DOWN, the last ACTION_UP and the ones between
	 * ACTION_MOVE; a single cell sends only a DOWN. The view must be laid out, because a width and
	 * height of zero would put every point at the origin.
	 */
	private void draw(UnLockView view, int... cells) {
		float w = view.getWidth(), h = view.getHeight();
		for (int i = 0; i < cells.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, w * (cells[i] % 3 * 2 + 1) / 6, h * (cells[i] / 3 * 2 + 1) / 6, 0));
		}
	}

	@Test
	public void passwordLoginKeepsTheSession() throws Exception {
		LoginActivity activity = loginByPassword(PHONE, "123456");
		await(activity::isFinishing);
		StubServer.Req login = last("user/login");
		// Password login is sent with logintype "1" and the MD5 of the password, not the plain
		// text.
		assertEquals("1", login.get("logintype"));
		assertEquals(Tool.md5("123456"), login.get("pwd"));
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		// Other screens learn of the sign-in through the LOGIN_ACTION broadcast.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> Constants.Action.LOGIN_ACTION.equals(i.getAction())));
		assertEquals(10001, LoginManager.getUid());
		// The profile is written both to shared preferences and to the Realm store.
		assertEquals("南京市民", SharedPreferenceManager.instance().getNickname());
		assertEquals("南京市民", RealmHelper.getUserInfo().getNickName());
		// every request carries HeaderInterceptor's headers; user/info carries the session cookie
		StubServer.Req info = last("user/info");
		assertEquals("1.0.0", info.headers.get("HP_AppVersion"));
		assertEquals("30", info.headers.get("cityCode"));
		assertEquals("uct.service.example", info.headers.get("ucenterip"));
		assertTrue(info.headers.get("User-Agent").startsWith("Android versionName=1.0.0"));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() throws Exception {
		LoginActivity activity = loginByPassword(PHONE, "000000");
		// The toast text is the server's answer; the activity stays open and no session exists.
		awaitToast("密码错误");
		assertFalse(activity.isFinishing());
		assertFalse(LoginManager.checkLoginState());
		// A four-digit phone is refused by the form itself: the toast is read at once, without
		// waiting for a request.
		type(activity, R.id.tv_phone, "1380");
		click(activity, R.id.bt_submit);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void phoneWithSeveralAccountsIsConfirmedBySmsThenSignsIn() throws Exception {
		// A second account on the same phone makes the password login stop at a confirmation
		// screen instead of signing in.
		UserRoutes.User second = server.user.addUser(PHONE, "654321", "另一个账号");
		LoginActivity activity = loginByPassword(PHONE, "654321");
		await(() -> current(activity) instanceof IllegalPhoneLoginFragment);
		assertTrue(text(activity, R.id.confirm_login_tips_phone).contains(PHONE));
		click(activity, R.id.confirm_login_obtain_vcode);
		// The code button disables once the SMS request has gone out, so after this wait the code
		// is in the server's table.
		await(() -> !activity.findViewById(R.id.confirm_login_obtain_vcode).isEnabled());
		String code = server.user.codes.get(PHONE);
		type(activity, R.id.confirm_login_edit_text, wrong(code));
		click(activity, R.id.confirm_login_button);
		awaitToast("验证码错误");
		type(activity, R.id.confirm_login_edit_text, code);
		click(activity, R.id.confirm_login_button);
		await(activity::isFinishing);
		// The confirmed login signs in as the account whose password was used.
		assertEquals(second.uid, LoginManager.getUid());
		assertTrue(server.user.confirmedPhones.contains(PHONE));
	}

	@Test
	public void smsLoginRegistersANewUser() throws Exception {
		LoginActivity activity = open(false);
		click(activity, R.id.tv_toggle_login_mode);
		assertTrue(current(activity) instanceof PhoneSmsLoginFragment);
		type(activity, R.id.tv_phone, PHONE);
		click(activity, R.id.tv_obtain_verify_code);
		await(() -> !activity.findViewById(R.id.tv_obtain_verify_code).isEnabled());
		// A phone the server already knows keeps the tips block hidden after a code request; the
		// unknown number below makes it visible.
		assertEquals(View.GONE, activity.findViewById(R.id.ll_phone_sms_login_tips).getVisibility());

		LoginActivity fresh = open(false);
		click(fresh, R.id.tv_toggle_login_mode);
		current(fresh);
		type(fresh, R.id.tv_phone, "13900000000");
		click(fresh, R.id.tv_obtain_verify_code);
		await(() -> fresh.findViewById(R.id.ll_phone_sms_login_tips).getVisibility() == View.VISIBLE);
		String code = server.user.codes.get("13900000000");
		type(fresh, R.id.tv_password_sms, code);
		click(fresh, R.id.bt_submit);
		// Submitting before the agreement box is ticked is refused at once, even though the code
		// is correct.
		assertEquals("请先阅读并同意《用户协议》", ShadowToast.getTextOfLatestToast());
		click(fresh, R.id.iv_checkbox);
		type(fresh, R.id.tv_password_sms, wrong(code));
		click(fresh, R.id.bt_submit);
		awaitToast("验证码错误");
		type(fresh, R.id.tv_password_sms, code);
		click(fresh, R.id.bt_submit);
		await(fresh::isFinishing);
		// SMS login sends logintype "2"; exactly one account is created for the new number, and it
		// becomes the session.
		assertEquals("2", last("user/login").get("logintype"));
		assertEquals(1, server.user.byPhone("13900000000").size());
		assertEquals(server.user.byPhone("13900000000").get(0).uid, LoginManager.getUid());
	}

	@Test
	public void userTabOpensOneTapWhoseOtherWayLogsInAndRefreshesTheHeader() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getBottomBar().selectTabAtPosition(2);
		settle();
		// Tab 2 is the user tab; while signed out it shows the not-logged-in block.
		assertEquals(View.VISIBLE, main.findViewById(R.id.user_info_has_not_login).getVisibility());
		AtomicBoolean ran = new AtomicBoolean();
		// With nobody signed in, gotoLogin starts the login flow and holds the callback until that
		// login finishes.
		NavigationUtil.gotoLogin(() -> ran.set(true));
		settle();
		// the one-tap stand-in offers no token: its other-login way opens the SMS/password login
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.hasExtra("intent_key_other_login"));
		// Robolectric only records started intents, so the activity is built from the recorded one
		// by hand.
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		type(activity, R.id.tv_phone, PHONE);
		type(activity, R.id.tv_password_sms, "123456");
		click(activity, R.id.bt_submit);
		await(activity::isFinishing);
		assertTrue(ran.get());
		settle();
		// After the login, the user tab's header switches to the signed-in view with the new
		// nickname.
		assertEquals(View.GONE, main.findViewById(R.id.user_info_has_not_login).getVisibility());
		assertEquals("南京市民", text(main, R.id.user_info_nickname));
		// Once signed in, gotoLogin calls the callback synchronously instead of opening login.
		ran.set(false);
		NavigationUtil.gotoLogin(() -> ran.set(true));
		assertTrue("signed in: runs at once", ran.get());
	}

	@Test
	public void fingerprintRestoresTheSession() throws Exception {
		signInThenOut();
		SharedPreferenceManager.instance().setFingerprintLogin(true);
		// toLogin only records a start intent; the activity is built from it below.
		NavigationUtil.toLogin(RuntimeEnvironment.getApplication());
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
		assertTrue(current(activity) instanceof FingerprintLoginFragment);
		assertEquals(PHONE, text(activity, R.id.unlock_login_phone));
		ShadowFingerprintManager fm = Shadow.extract(activity.getSystemService(Context.FINGERPRINT_SERVICE));
		// The shadow is given hardware and one enrolled fingerprint before the click that starts
		// authentication.
		fm.setIsHardwareDetected(true);
		fm.setDefaultFingerprints(1);
		click(activity, R.id.unlock_login_fingerprint);
		// A failed match only shows the retry tip; the screen stays open until a match succeeds.
		fm.authenticationFails();
		assertEquals("指纹验证失败, 请重试", text(activity, R.id.unlock_login_error_tips));
		fm.authenticationSucceeds();
		await(activity::isFinishing);
		assertTrue(LoginManager.checkLoginState());
	}

	@Test
	public void patternRestoresTheSessionAndCountsTries() throws Exception {
		signInThenOut();
		// The pattern is stored as the SHA-1 of its cell sequence, so drawing 0, 1, 2, 5, 8
		// matches it.
		SharedPreferenceManager.instance().setPatternSha1(Tool.sha1("01258"));
		LoginActivity activity = open(false);
		assertTrue(current(activity) instanceof UnLockPatternLoginFragment);
		assertEquals("南京市民", text(activity, R.id.unlock_login_phone));
		UnLockView pattern = activity.findViewById(R.id.unlock_login_pattern_view);
		draw(pattern, 0, 1, 2);
		// One wrong pattern costs one try: 5 allowed leaves 4, shown in the tip and kept in
		// preferences.
		assertEquals("图案错误, 还可以尝试4次", text(activity, R.id.unlock_login_error_tips));
		assertEquals(4, SharedPreferenceManager.instance().getRemainUnlockCount());
		draw(pattern, 0, 1, 2, 5, 8);
		await(activity::isFinishing);
		assertTrue(LoginManager.checkLoginState());
		// The correct pattern restores the session and resets the counter to 5.
		assertEquals(5, SharedPreferenceManager.instance().getRemainUnlockCount());

		LoginManager.clear();
		// With one try left, a wrong pattern ends pattern unlock: a toast, a switch to the
		// password form, and no unlock way remains.
		SharedPreferenceManager.instance().setRemainUnlockCount(1);
		LoginActivity locked = open(false);
		current(locked);
		draw(locked.findViewById(R.id.unlock_login_pattern_view), 6, 7, 8);
		assertEquals("图案错误次数过多, 请使用密码登录", ShadowToast.getTextOfLatestToast());
		assertTrue(current(locked) instanceof PhonePwdLoginFragment);
		assertFalse(LoginActivity.hasUnlockWay());
	}
}
