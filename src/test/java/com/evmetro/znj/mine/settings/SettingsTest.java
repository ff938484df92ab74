/*
 * Exercises the settings screens against the stub server from a signed-in start: changing the
 * login password through SMS verification, a usersCancel verification that returns its code,
 * fingerprint login, a lock pattern that is set, changed, reset and turned off, visitors and bank
 * cards that are added, edited and listed, and signing out. Each test follows the screens the app
 * starts by opening the next started intent with openNext(). Results are checked on the screen and
 * in server records or SharedPreferenceManager. draw() turns grid cell numbers into touch events,
 * and rowText() lays out a list so that its rows exist before they are read.
 */
package com.evmetro.znj.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.login.widget.*;
import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.mine.settings.bank.ui.*;
import com.evmetro.znj.mine.settings.fingerprint.*;
import com.evmetro.znj.mine.settings.lockpattern.*;
import com.evmetro.znj.mine.settings.paypwd.*;
import com.evmetro.znj.mine.settings.vcode.*;
import com.evmetro.znj.mine.settings.visitor.*;
import com.evmetro.znj.server.*;
import com.evmetro.znj.util.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadow.api.*;
import org.robolectric.shadows.*;

public class SettingsTest extends AccountTestBase {

	/**
	 * Signs in first so the settings screen is built with the logged-in state.
	 */
	private SettingsActivity openSettings() throws Exception {
		signIn();
		return open(SettingsActivity.class, null);
	}

	/**
	 * Cells 0 to 8 are read row by row on a 3×3 grid, and each touch lands at the centre of its
	 * cell. For cell 5, column 2 and row 1 give x = 5w/6 and y = h/2. The first cell sends DOWN,
	 * the last sends UP and the cells between send MOVE, so a single cell would send only DOWN.
	 */
	private void draw(Activity activity, int... cells) {
		UnLockView view = activity.findViewById(R.id.unlock_login_pattern_view);
		float w = view.getWidth(), h = view.getHeight();
		for (int i = 0; i < cells.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, w * (cells[i] % 3 * 2 + 1) / 6, h * (cells[i] / 3 * 2 + 1) / 6, 0));
		}
	}

	private String rowText(RecyclerView list, int position, int id) {
		// Forces measure and layout at a fixed 480×800 so the RecyclerView creates child views;
		// without them getChildAt returns null.
		list.measure(0, 0);
		list.layout(0, 0, 480, 800);
		return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
	}

	@Test
	public void modifyLoginPasswordThroughSecurityVerification() throws Exception {
		click(openSettings(), R.id.settings_login_pwd);
		SecurityVerificationActivity verify = openNext(SecurityVerificationActivity.class);
		// The verify screen shows the signed-in phone with its middle four digits masked.
		assertEquals("138****0000", text(verify, R.id.security_tips_phone));
		String code = obtainCode(verify, R.id.confirm_login_obtain_vcode, PHONE);
		// The send request carries type modifyPwd and appType 30, while the check request below is
		// asserted to use findPwd.
		assertEquals("modifyPwd", last("user/vcode/send").get("type"));
		assertEquals("30", last("user/vcode/send").get("appType"));
		View submit = verify.findViewById(R.id.security_button);
		// A three-character code leaves submit disabled; the six-character wrong code enables it.
		type(verify, R.id.security_edit_text, "123");
		assertFalse(submit.isEnabled());
		// wrong() returns a six-digit code that differs from the real one, whatever the server
		// sent.
		type(verify, R.id.security_edit_text, wrong(code));
		assertTrue(submit.isEnabled());
		click(verify, R.id.security_button);
		awaitToast("验证码错误");
		type(verify, R.id.security_edit_text, code);
		click(verify, R.id.security_button);
		await(verify::isFinishing);
		assertEquals("findPwd", last("user/vcode/check").get("type"));

		ModifyLoginPasswordActivity modify = openNext(ModifyLoginPasswordActivity.class);
		// The verified code is handed to the password screen as intent_key_string.
		assertEquals(code, modify.getIntent().getStringExtra("intent_key_string"));
		assertEquals(View.VISIBLE, modify.findViewById(R.id.rl_modify_pwd_tips).getVisibility());
		assertEquals("为账号 138****0000 设置新的登录密码", text(modify, R.id.update_pwd_tips));
		// Five characters fail the 6–20 length rule before any request is sent.
		type(modify, R.id.update_pwd_edit_text, "12345");
		click(modify, R.id.update_pwd_button);
		assertEquals("请输入6-20位密码", ShadowToast.getTextOfLatestToast());
		type(modify, R.id.update_pwd_edit_text, "newpwd8");
		click(modify, R.id.update_pwd_button);
		await(modify::isFinishing);
		// The server keeps only the MD5 of the new password.
		assertEquals(Tool.md5("newpwd8"), server.user.users.get(0).pwdMd5);
	}

	@Test
	public void securityVerificationForUsersCancelReturnsTheCode() throws Exception {
		signIn();
		// The intent is built by hand with type usersCancel and the boolean extra false.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityVerificationActivity.class)
				.putExtra("intent_key_phone", PHONE).putExtra("intent_key_type", "usersCancel")
				.putExtra("intent_key_boolean", false).putExtra("intent_key_string", "");
		SecurityVerificationActivity verify = open(SecurityVerificationActivity.class, intent);
		String code = obtainCode(verify, R.id.confirm_login_obtain_vcode, PHONE);
		assertEquals("usersCancel", last("user/vcode/send").get("type"));
		type(verify, R.id.security_edit_text, code);
		click(verify, R.id.security_button);
		await(verify::isFinishing);
		assertEquals("usersCancel", last("user/vcode/check").get("type"));
		// Instead of opening a further screen, verification finishes with RESULT_OK and hands the
		// code back.
		assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
		assertEquals(code, shadowOf(verify).getResultIntent().getStringExtra("intent_key_string"));
	}

	@Test
	public void fingerprintLoginTurnsOnAfterVerifyingAndOff() throws Exception {
		click(openSettings(), R.id.settings_fingerprint);
		FingerPrintPasswordActivity activity = openNext(FingerPrintPasswordActivity.class);
		View toggle = activity.findViewById(R.id.fingerprint_toggle_button);
		View layout = activity.findViewById(R.id.fingerprint_valify_layout);
		assertFalse(toggle.isSelected());
		click(activity, R.id.fingerprint_toggle_button);
		assertEquals(View.VISIBLE, layout.getVisibility());
		// The FingerprintManager shadow is set up before the click so the verify path sees a
		// sensor with one enrolled finger.
		ShadowFingerprintManager fm = Shadow.extract(activity.getSystemService(Context.FINGERPRINT_SERVICE));
		fm.setIsHardwareDetected(true);
		fm.setDefaultFingerprints(1);
		click(activity, R.id.unlock_login_fingerprint);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.fingerprint_valify_container).getVisibility());
		// A failed attempt only shows the retry tip; the preference stays off.
		fm.authenticationFails();
		assertEquals("指纹验证失败, 请重试", text(activity, R.id.unlock_login_error_tips));
		// A successful attempt stores the preference, selects the toggle and hides the verify
		// layout.
		fm.authenticationSucceeds();
		assertTrue(SharedPreferenceManager.instance().getFingerprintLogin());
		assertTrue(toggle.isSelected());
		assertEquals(View.GONE, layout.getVisibility());
		// Turning the feature off clears the preference without asking for verification again.
		click(activity, R.id.fingerprint_toggle_button);
		assertFalse(SharedPreferenceManager.instance().getFingerprintLogin());
		assertEquals("指纹登录已关闭", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lockPatternIsSetChangedAndClosed() throws Exception {
		click(openSettings(), R.id.settings_pattern);
		LockPatternActivity activity = openNext(LockPatternActivity.class);
		// The first drawing asks for a confirmation drawing.
		draw(activity, 0, 1, 2, 5);
		assertEquals("请再次绘制解锁图案", text(activity, R.id.lock_pattern_tips));
		// After a mismatch the flow starts over, so two more drawings follow.
		draw(activity, 0, 1, 2);
		assertEquals("两次绘制的图案不一致, 请重新绘制", text(activity, R.id.lock_pattern_tips));
		draw(activity, 0, 1, 2, 5);
		draw(activity, 0, 1, 2, 5);
		// Saving is posted to the main looper and is checked only after it is idled.
		shadowOf(Looper.getMainLooper()).idle();
		// The pattern is stored as the SHA-1 of its cell digits joined: "0125".
		assertEquals(Tool.sha1("0125"), SharedPreferenceManager.instance().getPatternSha1());
		assertTrue(activity.findViewById(R.id.toggle_pattern).isSelected());

		click(activity, R.id.modify_pattern);
		// The remember path first checks the old pattern: 6-7-8 is rejected, 0-1-2-5 is accepted,
		// and 6-4-2 is then drawn twice as the new pattern.
		click(activity, R.id.modify_pattern_remember_password);
		draw(activity, 6, 7, 8);
		assertEquals("原手势密码错误, 请重新绘制", text(activity, R.id.lock_pattern_tips));
		draw(activity, 0, 1, 2, 5);
		draw(activity, 6, 4, 2);
		draw(activity, 6, 4, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Tool.sha1("642"), SharedPreferenceManager.instance().getPatternSha1());

		click(activity, R.id.modify_pattern);
		// The forget path closes this screen and goes through SMS verification, then opens a fresh
		// pattern screen that asks only for a new pattern.
		click(activity, R.id.modify_pattern_forget_password);
		assertTrue(activity.isFinishing());
		SecurityVerificationActivity verify = openNext(SecurityVerificationActivity.class);
		type(verify, R.id.security_edit_text, obtainCode(verify, R.id.confirm_login_obtain_vcode, PHONE));
		click(verify, R.id.security_button);
		await(verify::isFinishing);
		LockPatternActivity again = openNext(LockPatternActivity.class);
		assertEquals("请绘制新的解锁图案", text(again, R.id.lock_pattern_tips));
		draw(again, 3, 4, 5);
		draw(again, 3, 4, 5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Tool.sha1("345"), SharedPreferenceManager.instance().getPatternSha1());
		click(again, R.id.toggle_pattern);
		// Turning the pattern off stores an empty hash and hides the modify entry.
		assertEquals("", SharedPreferenceManager.instance().getPatternSha1());
		assertFalse(again.findViewById(R.id.toggle_pattern).isSelected());
		assertEquals(View.GONE, again.findViewById(R.id.modify_pattern).getVisibility());
	}

	@Test
	public void visitorsAreAddedEditedAndListed() throws Exception {
		click(openSettings(), R.id.settings_visitor);
		// The list is kept as a controller so pause() and resume() can make it reload later.
		ActivityController<VisitorListActivity> list = Robolectric.buildActivity(VisitorListActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		click(list.get(), R.id.add_btn_ll);
		VisitorAddOrEditActivity add = openNext(VisitorAddOrEditActivity.class);
		type(add, R.id.name_edittext, "李四");
		type(add, R.id.phone_edittext, "13900000003");
		// Focusing the ID-card field shows the app's own keyboard.
		add.findViewById(R.id.card_id_edittext).requestFocus();
		View keyboard = add.findViewById(R.id.keyboard_view);
		assertEquals(View.VISIBLE, keyboard.getVisibility());
		type(add, R.id.card_id_edittext, "32010219900101123");
		((EditText) add.findViewById(R.id.card_id_edittext)).setSelection(17);
		((ViewGroup) keyboard).getChildAt(9).performClick();
		assertEquals("32010219900101123X", text(add, R.id.card_id_edittext));
		((ViewGroup) keyboard).getChildAt(11).performClick();
		((ViewGroup) keyboard).getChildAt(7).performClick();
		click(add, R.id.self_switch_button);
		click(add, R.id.save_tv);
		await(add::isFinishing);
		// Visitors are stored per user id, 10001 here.
		AccountRoutes.Visitor saved = server.account.visitors.get(10001).get(0);
		assertEquals("320102199001011238", saved.idCard);
		assertEquals(1, saved.isSelf);

		list.pause().resume();
		RecyclerView recycler = list.get().findViewById(R.id.recycler);
		await(() -> recycler.getAdapter().getItemCount() == 1);
		// The row shows the name followed by the self marker, because isSelf is 1.
		assertEquals("李四 (本人)", rowText(recycler, 0, android.R.id.text1));
		recycler.getChildAt(0).performClick();
		VisitorAddOrEditActivity edit = openNext(VisitorAddOrEditActivity.class);
		assertEquals("编辑出行人", text(edit, R.id.toolbar_title));
		assertEquals("13900000003", text(edit, R.id.phone_edittext));
		type(edit, R.id.name_edittext, "李四四");
		// An ID number ending in Y is refused with the format toast.
		type(edit, R.id.card_id_edittext, "32010219900101123Y");
		click(edit, R.id.save_tv);
		awaitToast("身份证号码格式错误");
		type(edit, R.id.card_id_edittext, "320102199001011238");
		click(edit, R.id.save_tv);
		await(edit::isFinishing);
		// Editing replaces the record in place, so the count stays at 1.
		assertEquals(1, server.account.visitors.get(10001).size());
		assertEquals("李四四", server.account.visitors.get(10001).get(0).name);
	}

	@Test
	public void bankCardsAreAddedAndListed() throws Exception {
		click(openSettings(), R.id.settings_bank_card);
		ActivityController<MyBankCardActivity> list = Robolectric.buildActivity(MyBankCardActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		click(list.get(), R.id.add_bank_card_button);
		AddBankCardActivity add = openNext(AddBankCardActivity.class);
		// The verified identity loads asynchronously, and the holder name is prefilled from it.
		await(() -> "王南京".equals(text(add, R.id.add_bank_auth_name)));
		assertEquals("3201**********1234", text(add, R.id.add_bank_auth_identity));
		assertEquals("王南京", text(add, R.id.add_bank_holder_name));
		click(add, R.id.add_bank_submit);
		assertEquals("请填写完整的银行卡信息", ShadowToast.getTextOfLatestToast());
		click(add, R.id.add_bank_choose_bank_box);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
		click(add, R.id.add_bank_choose_bank_type_box);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		assertEquals("南京银行", text(add, R.id.add_bank_choose_bank));
		assertEquals("储蓄卡", text(add, R.id.add_bank_choose_bank_type));
		// A four-digit number fails the card-number format check.
		type(add, R.id.add_bank_input_number, "6222");
		click(add, R.id.add_bank_submit);
		awaitToast("银行卡号格式错误");
		type(add, R.id.add_bank_input_number, "6222020200112233445");
		type(add, R.id.add_bank_place, "南京");
		click(add, R.id.add_bank_submit);
		await(add::isFinishing);
		AccountRoutes.BankCard card = server.account.bankCards.get(10001).get(0);
		assertEquals("王南京", card.holder);
		assertEquals("南京", card.place);

		list.pause().resume();
		RecyclerView recycler = list.get().findViewById(R.id.recycler);
		await(() -> recycler.getAdapter().getItemCount() == 1);
		// The bank and the card type are joined by two spaces.
		assertEquals("南京银行  储蓄卡", rowText(recycler, 0, android.R.id.text1));
		// Only the last four digits of the typed number stay visible.
		assertEquals("**** **** **** 3445", rowText(recycler, 0, android.R.id.text2));
	}

	@Test
	public void signOutFromSettingsShowsTheSignedOutUserTab() throws Exception {
		signIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tab 2 is the user tab; settle() lets its asynchronous loading finish before the layout
		// is checked.
		main.getBottomBar().selectTabAtPosition(2);
		settle();
		assertEquals(View.GONE, main.findViewById(R.id.user_info_has_not_login).getVisibility());
		click(main, R.id.user_info_top_settings);
		SettingsActivity settings = openNext(SettingsActivity.class);
		click(settings, R.id.settings_sign_out);
		assertTrue(settings.isFinishing());
		assertFalse(LoginManager.checkLoginState());
		assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
		settle();
		// After sign-out, the same MainActivity switches the user tab to its signed-out layout
		// once settled.
		assertEquals(View.VISIBLE, main.findViewById(R.id.user_info_has_not_login).getVisibility());
	}
}
