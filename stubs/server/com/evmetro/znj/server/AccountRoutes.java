/*
 * Part of the stand-in server: register (checked SMS code, inviter), retrieve/modify the login password,
 * the user's visitors (travellers) and bank cards, with the real-name info the bank card screen shows.
 */
package com.evmetro.znj.server;

import java.util.*;

public class AccountRoutes {

	public static class Visitor {
		public int id;
		public String name;
		public String phone;
		public String idCard;
		public int isSelf;
	}

	public static class BankCard {
		public String bankName;
		public String bankType;
		public String cardNo;
		public String holder;
		public String place;
	}

	/** Invitations: invited phone -> inviter's phone. */
	public final Map<String, String> invitations = new HashMap<>();
	/** Inviter phone each registered uid gave. */
	public final Map<Integer, String> inviters = new HashMap<>();
	/** Real-name info: uid -> {name, id card}. */
	public final Map<Integer, String[]> realNames = new HashMap<>();
	public final Map<Integer, List<Visitor>> visitors = new HashMap<>();
	public final Map<Integer, List<BankCard>> bankCards = new HashMap<>();
	private final Random random = new Random();
	private int nextVisitorId = 1;

	AccountRoutes(StubServer s) {
		UserRoutes users = s.user;
		// Fixed seed data: only uid 10001 has real-name info, and no route in this class adds any.
		// For every other user, user/bank/auth answers 3004.
		realNames.put(10001, new String[]{"王南京", "320102199001011234"});
		s.route("user/inviter", req -> {
			Map<String, Object> info = new LinkedHashMap<>();
			info.put("inviterPhone", invitations.get(req.need("phone")));
			return info;
		});
		s.route("user/register", req -> {
			String phone = req.need("phone");
			useVerified(users, phone, req.need("vcode"));
			if (!users.byPhone(phone).isEmpty()) {
				throw new StubServer.Fail(2004, "该手机号已注册");
			}
			String inviter = req.get("inviterPhone");
			if (inviter != null && !inviter.isEmpty() && users.byPhone(inviter).isEmpty()) {
				throw new StubServer.Fail(2006, "推荐人手机号未注册");
			}
			UserRoutes.User user = users.addUser(phone, req.need("password"), "用户" + phone.substring(7));
			if (inviter != null && !inviter.isEmpty()) {
				inviters.put(user.uid, inviter);
			}
			StubServer.log("registered uid " + user.uid + " for " + phone + " (inviterType " + req.get("inviterType") + ", inviter " + inviter + ")");
			return null;
		});
		s.route("user/pwd/retrieve", req -> {
			String phone = req.need("phone");
			if (users.byPhone(phone).isEmpty()) {
				throw new StubServer.Fail(2001, "该手机号未注册");
			}
			// The code is six digits with leading zeros kept (42 gives "000042"). Here it only
			// goes to the log; no SMS is sent.
			String code = String.format("%06d", random.nextInt(1000000));
			users.codes.put(phone, code);
			StubServer.log("SMS to " + phone + " (findPwd): 验证码 " + code);
			Map<String, Object> info = new LinkedHashMap<>();
			info.put("phone", phone);
			return info;
		});
		s.route("user/pwd/modify", req -> {
			String phone = req.need("phone");
			String pwd = req.need("pwd");
			useVerified(users, phone, req.need("vcode"));
			for (UserRoutes.User user : users.byPhone(phone)) {
				user.pwdMd5 = pwd;
			}
			StubServer.log("login password of " + phone + " changed");
			return null;
		});
		s.route("user/visitor/list", req -> visitors.getOrDefault(s.user(req), new ArrayList<>()));
		s.route("user/visitor/save", req -> {
			List<Visitor> list = visitors.computeIfAbsent(s.user(req), k -> new ArrayList<>());
			Visitor visitor = new Visitor();
			visitor.name = req.need("name");
			visitor.phone = req.need("phone");
			visitor.idCard = req.need("idCard").toUpperCase();
			visitor.isSelf = req.getInt("isSelf", 0);
			if (!visitor.phone.matches("1\\d{10}")) {
				throw new StubServer.Fail(3001, "手机号格式错误");
			}
			if (!visitor.idCard.matches("\\d{17}[\\dX]")) {
				throw new StubServer.Fail(3002, "身份证号码格式错误");
			}
			int id = req.getInt("id", 0);
			visitor.id = id > 0 ? id : nextVisitorId++;
			list.removeIf(v -> v.id == visitor.id);
			list.add(visitor);
			return visitor;
		});
		s.route("user/bank/auth", req -> {
			String[] realName = realNames.get(s.user(req));
			if (realName == null) {
				throw new StubServer.Fail(3004, "请先完成实名认证");
			}
			Map<String, Object> info = new LinkedHashMap<>();
			info.put("name", realName[0]);
			// The id card is masked to its first 4 and last 4 characters: "320102199001011234"
			// becomes "3201**********1234".
			info.put("identity", realName[1].substring(0, 4) + "**********" + realName[1].substring(14));
			return info;
		});
		s.route("user/bank/list", req -> bankCards.getOrDefault(s.user(req), new ArrayList<>()));
		s.route("user/bank/add", req -> {
			int uid = s.user(req);
			BankCard card = new BankCard();
			card.bankName = req.need("bankName");
			card.bankType = req.need("bankType");
			card.cardNo = req.need("cardNo");
			card.holder = req.need("holder");
			card.place = req.get("place");
			if (!card.cardNo.matches("\\d{16,19}")) {
				throw new StubServer.Fail(3003, "银行卡号格式错误");
			}
			bankCards.computeIfAbsent(uid, k -> new ArrayList<>()).add(card);
			StubServer.log("uid " + uid + " added bank card " + card.bankName + " " + card.cardNo);
			return null;
		});
	}

	/** The code that user/vcode/check accepted for the phone is used up by the step that follows. */
	private static void useVerified(UserRoutes users, String phone, String code) throws StubServer.Fail {
		if (!code.equals(users.verified.get(phone))) {
			throw new StubServer.Fail(2003, "验证码错误");
		}
		users.verified.remove(phone);
	}
}
