/*
 * Tests registration, with an invited number and with refused input, and tests password recovery,
 * by driving the login, register, retrieve and modify-password screens. Each flow requests a
 * verification code, tries a wrong one first and checks that nothing changed, then uses the right
 * one. Requests are checked through the last request sent to a path, and accounts through the
 * server's user records.
 */
package com.evmetro.znj.register;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.view.*;

import com.evmetro.znj.R;
import com.evmetro.znj.login.*;
import com.evmetro.znj.login.retrieve.*;
import com.evmetro.znj.mine.settings.*;
import com.evmetro.znj.mine.settings.paypwd.*;
import com.evmetro.znj.server.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class RegisterTest extends AccountTestBase {

	private LoginActivity openLogin() {
		return open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
				.putExtra("intent_key_other_login", "1"));
	}

	@Test
	public void registerWithTheInviterSignsIn() throws Exception {
		String phone = "13900000001";
		// PHONE is recorded as the inviter of the new number before the screen opens, so the
		// register screen can fill in the referrer once a code is requested.
		server.account.invitations.put(phone, PHONE);
		LoginActivity login = openLogin();
		click(login, R.id.tv_register);
		ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
		RegisterActivity register = open(RegisterActivity.class, forResult.intent);

		type(register, R.id.register_phone, phone);
		String code = obtainCode(register, R.id.register_obtain_verify_code, phone);
		// The referrer appears only after the code request, and the field is then disabled so the
		// invitation cannot be overridden.
		await(() -> PHONE.equals(text(register, R.id.register_referrer_phone)));
		assertFalse(register.findViewById(R.id.register_referrer_phone).isEnabled());
		assertEquals("sendcode", last("user/vcode/send").get("type"));

		type(register, R.id.register_verify_code, wrong(code));
		type(register, R.id.register_password, "abc123");
		click(register, R.id.register_complete);
		// Agreement is checked before the code: with the box unticked, the wrong code is not
		// reported yet.
		assertEquals("请先阅读并同意《用户协议》", ShadowToast.getTextOfLatestToast());
		click(register, R.id.register_checkbox);
		click(register, R.id.register_complete);
		awaitToast("验证码错误");
		// A refused code creates no user with that number.
		assertTrue(server.user.byPhone(phone).isEmpty());

		type(register, R.id.register_verify_code, code);
		click(register, R.id.register_complete);
		await(register::isFinishing);
		UserRoutes.User user = server.user.byPhone(phone).get(0);
		// inviterType 1 goes with a referrer taken from the invitation, and the server links the
		// new uid to PHONE.
		assertEquals("1", last("user/register").get("inviterType"));
		assertEquals(PHONE, server.account.inviters.get(user.uid));
		assertEquals(user.uid, LoginManager.getUid());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
		// The register screen's OK result is delivered to login, which then finishes as well.
		shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, null);
		assertTrue(login.isFinishing());
	}

	@Test
	public void registerRefusesAnUnknownReferrerAndATakenPhone() throws Exception {
		RegisterActivity register = open(RegisterActivity.class, null);
		type(register, R.id.register_phone, PHONE);
		String code = obtainCode(register, R.id.register_obtain_verify_code, PHONE);
		// PHONE has no invitation, so the referrer field stays empty after the code request.
		assertTrue(text(register, R.id.register_referrer_phone).isEmpty());
		type(register, R.id.register_verify_code, code);
		type(register, R.id.register_password, "abc123");
		click(register, R.id.register_checkbox);
		click(register, R.id.register_complete);
		awaitToast("该手机号已注册");

		type(register, R.id.register_phone, "13900000002");
		code = obtainCode(register, R.id.register_obtain_verify_code, "13900000002");
		type(register, R.id.register_verify_code, code);
		// A referrer number with no account is sent with inviterType 2 and refused, so the user
		// stays signed out.
		type(register, R.id.register_referrer_phone, "13911112222");
		click(register, R.id.register_complete);
		awaitToast("推荐人手机号未注册");
		assertEquals("2", last("user/register").get("inviterType"));
		assertFalse(LoginManager.checkLoginState());
	}

	@Test
	public void retrievePasswordSetsANewOne() throws Exception {
		LoginActivity login = openLogin();
		// The phone typed on the login screen is carried over into the retrieve screen.
		type(login, R.id.tv_phone, "13912345678");
		click(login, R.id.tv_forget_pwd);
		RetrievePasswordActivity retrieve = openNext(RetrievePasswordActivity.class);
		assertEquals("13912345678", text(retrieve, R.id.retrieve_phone));
		click(retrieve, R.id.retrieve_obtain_vcode);
		awaitToast("该手机号未注册");
		// After the refused request, the code button becomes usable again. After a successful
		// request it counts down instead.
		await(() -> retrieve.findViewById(R.id.retrieve_obtain_vcode).isEnabled());

		type(retrieve, R.id.retrieve_phone, PHONE);
		String code = obtainCode(retrieve, R.id.retrieve_obtain_vcode, PHONE);
		assertTrue(text(retrieve, R.id.retrieve_obtain_vcode).endsWith("秒后重新获取"));
		type(retrieve, R.id.retrieve_verify_code, wrong(code));
		click(retrieve, R.id.retrieve_next);
		awaitToast("验证码错误");
		type(retrieve, R.id.retrieve_verify_code, code);
		click(retrieve, R.id.retrieve_next);
		await(retrieve::isFinishing);
		// The code check for recovery carries type findPwd.
		assertEquals("findPwd", last("user/vcode/check").get("type"));

		ModifyLoginPasswordActivity modify = openNext(ModifyLoginPasswordActivity.class);
		// Reached after recovery, the password screen shows the setting tips rather than the
		// modify tips.
		assertEquals(View.VISIBLE, modify.findViewById(R.id.rl_setting_pwd_tips).getVisibility());
		assertEquals(View.GONE, modify.findViewById(R.id.rl_modify_pwd_tips).getVisibility());
		type(modify, R.id.update_pwd_edit_text, "654321");
		click(modify, R.id.update_pwd_button);
		await(modify::isFinishing);

		LoginActivity old = openLogin();
		type(old, R.id.tv_phone, PHONE);
		// The old password 123456 is now refused, and the new one, 654321, signs in.
		type(old, R.id.tv_password_sms, "123456");
		click(old, R.id.bt_submit);
		awaitToast("密码错误");
		type(old, R.id.tv_password_sms, "654321");
		click(old, R.id.bt_submit);
		await(old::isFinishing);
		assertTrue(LoginManager.checkLoginState());
	}
}
