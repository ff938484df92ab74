/*
 * Part of the stand-in server: users (phone + md5 password), the SMS codes it "sends" (printed on the
 * console), sign-in by password, SMS code or one-tap token, the session cookie and the session's user info.
 */
package com.evmetro.znj.server;

import java.math.*;
import java.nio.charset.*;
import java.security.*;
import java.util.*;
import java.util.stream.*;

public class UserRoutes {

	public static class User {
		public int uid;
		public String phone;
		public transient String pwdMd5;
		public transient String invitationCode;
		public String nickName;
		public String headImg;
		public int hasSetPaypassword;
		public List<Integer> sqForumIdList = new ArrayList<>();
		public List<Integer> forumIdList = new ArrayList<>();
	}

	public final List<User> users = new ArrayList<>();
	/** The last SMS code sent to each phone. */
	public final Map<String, String> codes = new HashMap<>();
	/** Codes checked by user/vcode/check, for the step that follows (register, new password): phone -> code. */
	public final Map<String, String> verified = new HashMap<>();
	/** Phones bound to several accounts that their owner confirmed with an SMS code (type login). */
	public final Set<String> confirmedPhones = new HashSet<>();
	/** One-tap tokens the carrier hands out: token -> phone. */
	public final Map<String, String> oneTapTokens = new HashMap<>();
	private final Random random = new Random();

	UserRoutes(StubServer s) {
		addUser("13800000000", "123456", "南京市民");
		s.route("user/vcode/send", req -> {
			String phone = req.need("phone");
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(phone, code);
			StubServer.log("SMS to " + phone + " (" + req.get("type") + "): 验证码 " + code);
			Map<String, Object> state = new LinkedHashMap<>();
			state.put("newUser", byPhone(phone).isEmpty());
			return state;
		});
		s.route("user/vcode/check", req -> {
			String phone = req.need("phone");
			useCode(phone, req.need("vcode"));
			verified.put(phone, req.get("vcode"));
			if ("login".equals(req.get("type"))) {
				confirmedPhones.add(phone);
			}
			return null;
		});
		s.route("user/queryPhone", req -> {
			String phone = oneTapTokens.get(req.need("token"));
			if (phone == null) {
				throw new StubServer.Fail(2010, "一键登录失败, 请使用其他方式登录");
			}
			Map<String, Object> state = new LinkedHashMap<>();
			state.put("mobile", phone);
			return state;
		});
		s.route("user/login", req -> {
			String phone = req.need("loginname");
			String type = req.need("logintype");
			User user;
			if ("1".equals(type)) {
				user = byPassword(phone, req.need("pwd"));
			} else if ("2".equals(type)) {
				useCode(phone, req.need("vcode"));
				user = findOrAdd(phone, req.get("invitationCode"));
			} else if ("chuangLan".equals(type) && md5(phone).toUpperCase().equals(req.get("token"))) {
				user = findOrAdd(phone, null);
			} else {
				throw new StubServer.Fail(2005, "登录校验失败");
			}
			s.signIn(req, user.uid);
			StubServer.log("uid " + user.uid + " signed in (logintype " + type + ")");
			return null;
		});
		s.route("user/info", req -> {
			int uid = s.user(req);
			return users.stream().filter(u -> u.uid == uid).findFirst().get();
		});
	}

	public User addUser(String phone, String password, String nickName) {
		User user = new User();
		user.uid = 10001 + users.size();
		user.phone = phone;
		user.pwdMd5 = password == null ? null : md5(password);
		user.nickName = nickName;
		user.headImg = "https://app-host.example/img/avatar" + user.uid + ".png";
		users.add(user);
		return user;
	}

	public List<User> byPhone(String phone) {
		return users.stream().filter(u -> u.phone.equals(phone)).collect(Collectors.toList());
	}

	private User byPassword(String phone, String pwdMd5) throws StubServer.Fail {
		List<User> found = byPhone(phone);
		if (found.isEmpty()) {
			throw new StubServer.Fail(2001, "该手机号未注册");
		}
		if (found.size() > 1 && !confirmedPhones.contains(phone)) {
			throw new StubServer.Fail(2017, "该手机号绑定了多个账号, 请验证手机号");
		}
		for (User user : found) {
			if (pwdMd5.equals(user.pwdMd5)) {
				return user;
			}
		}
		throw new StubServer.Fail(2002, "密码错误");
	}

	private User findOrAdd(String phone, String invitationCode) {
		List<User> found = byPhone(phone);
		if (!found.isEmpty()) {
			return found.get(0);
		}
		User user = addUser(phone, null, "用户" + phone.substring(phone.length() - 4));
		user.invitationCode = invitationCode;
		StubServer.log("new user " + user.uid + " for " + phone + (invitationCode == null ? "" : ", invited by " + invitationCode));
		return user;
	}

	private void useCode(String phone, String code) throws StubServer.Fail {
		if (!code.equals(codes.get(phone))) {
			throw new StubServer.Fail(2003, "验证码错误");
		}
		codes.remove(phone);
	}

	static String md5(String text) {
		try {
			byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, bytes));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
