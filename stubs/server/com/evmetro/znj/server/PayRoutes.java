/*
 * Part of the stand-in server: balances and bills per user, pay passwords, the mobile top-up discount and
 * hint, the pay options, orders (mobile top-up, water bill, scan-to-pay, balance recharge) paid from the
 * balance with the pay password or handed to online payment (which the payment stand-in never completes),
 * balance refunds, the water company's accounts and the users' water groups/accounts, and shop pay codes.
 */
package com.evmetro.znj.server;

import java.text.*;
import java.util.*;

public class PayRoutes {

	public static class Bill {
		public String title;
		public double amount;
		public long time = System.currentTimeMillis();

		Bill(String title, double amount) {
			this.title = title;
			this.amount = amount;
		}
	}

	public static class Order {
		public int orderId;
		public int uid;
		public String orderSn;
		public String goodsType;
		public String value;
		public double amount;
		public int paymentId;
		public boolean paid;
		public long addTime;
		public Map<String, String> params;
	}

	/** Available and frozen (refunding) balance per user id. */
	public final Map<Integer, Double> balances = new HashMap<>();
	public final Map<Integer, Double> frozen = new HashMap<>();
	public final Map<Integer, List<Bill>> bills = new HashMap<>();
	/** Pay password md5 per user id. */
	public final Map<Integer, String> payPasswords = new HashMap<>();
	public String mobileDiscount = "0.98";
	public String mobileHint = "话费充值成功后约 10 分钟到账, 高峰期可能延迟";
	public final List<Map<String, Object>> payOptions = new ArrayList<>();
	public final List<Order> orders = new ArrayList<>();
	/** The water company's accounts: account -> bill (state 0 due, 1 nothing due, 2 out of service). */
	public final Map<String, Map<String, Object>> waterBills = new LinkedHashMap<>();
	public final List<Map<String, Object>> waterGroups = new ArrayList<>();
	public final Map<Integer, List<Map<String, Object>>> waterAccounts = new HashMap<>();
	/** Shop pay codes: code -> shop, and what each shop received. */
	public final Map<String, Map<String, String>> payCodes = new HashMap<>();
	public final Map<String, Double> shopReceived = new HashMap<>();
	/** Prices of other areas' goods: "goodsType:value" -> amount (medals). */
	public final Map<String, Double> prices = new HashMap<>();

	/** Goods orders: their amount, computed by the order area from the request. */
	public interface Goods {
		double amount(int uid, StubServer.Req req) throws StubServer.Fail;
	}

	public Goods goods;

	PayRoutes(StubServer s) {
		UserRoutes.User seeded = s.user.users.get(0);
		seeded.hasSetPaypassword = 1;
		payPasswords.put(seeded.uid, UserRoutes.md5("123456"));
		balances.put(seeded.uid, 500.0);
		option(1, "余额支付", "balance");
		option(2, "微信支付", "wxpay");
		option(3, "支付宝", "alipay");
		waterBill("100200300", "南京水务集团", "张*", 56.3, 0, null);
		waterBill("100200301", "南京水务集团", "李*", 0, 1, null);
		waterBill("100200302", "江宁水务公司", "王*", 0, 2, "系统维护中, 请于 06:00 后缴费");
		for (String name : new String[]{"我家", "父母", "房东"}) {
			Map<String, Object> group = new LinkedHashMap<>();
			group.put("groupId", waterGroups.size() + 1);
			group.put("name", name);
			waterGroups.add(group);
		}
		Map<String, String> shop = new LinkedHashMap<>();
		shop.put("shopName", "金陵小吃店");
		shop.put("shopIcon", "https://app-host.example/img/shop1001.png");
		payCodes.put("SC1001", shop);

		s.route("pay/options", req -> payOptions);
		s.route("pay/balance/info", req -> balanceInfo(s.user(req)));
		s.route("pay/balance/refund", req -> {
			int uid = s.user(req);
			double available = balance(uid);
			if (available <= 0) {
				throw new StubServer.Fail(3005, "没有可退还的余额");
			}
			balances.put(uid, 0.0);
			frozen.merge(uid, available, Double::sum);
			bill(uid, "余额退还 (退款中)", -available);
			StubServer.log("uid " + uid + " refunds balance " + available);
			return balanceInfo(uid);
		});
		s.route("pay/mobile/discount", req -> map("value", mobileDiscount));
		s.route("pay/mobile/hint", req -> map("display", mobileHint));
		s.route("pay/order/check", req -> {
			if ("HUAFEI".equals(req.need("goodsType")) && !Arrays.asList("100", "200", "300").contains(req.need("value"))) {
				throw new StubServer.Fail(3010, "该面值暂不可充值");
			}
			return null;
		});
		s.route("pay/order/create", req -> createOrder(s.user(req), req));
		s.route("pay/order/payByBalance", req -> payByBalance(s.user(req), req.getInt("orderId", 0), req.need("payPwd")));
		s.route("pay/water/groups", req -> waterGroups);
		s.route("pay/water/accounts", req -> waterAccounts.getOrDefault(s.user(req), new ArrayList<>()));
		s.route("pay/water/account/add", req -> {
			int uid = s.user(req);
			String account = req.need("account");
			int groupId = req.getInt("groupId", 0);
			Map<String, Object> bill = waterBills.get(account);
			if (bill == null) {
				throw new StubServer.Fail(3030, "未查询到该户号, 请核对后重试");
			}
			if (groupId < 1 || groupId > waterGroups.size()) {
				throw new StubServer.Fail(3031, "请选择分组");
			}
			Map<String, Object> added = new LinkedHashMap<>();
			added.put("account", account);
			added.put("groupId", groupId);
			added.put("groupName", waterGroups.get(groupId - 1).get("name"));
			added.put("company", bill.get("company"));
			waterAccounts.computeIfAbsent(uid, k -> new ArrayList<>()).add(added);
			return added;
		});
		s.route("pay/water/bill", req -> {
			Map<String, Object> bill = waterBills.get(req.need("account"));
			return bill != null ? bill : map("account", req.get("account"), "state", 3);
		});
		s.route("pay/scan/shop", req -> {
			Map<String, String> shopOf = payCodes.get(req.need("code"));
			if (shopOf == null) {
				throw new StubServer.Fail(3020, "无效的收款码");
			}
			return shopOf;
		});
	}

	public double balance(int uid) {
		return balances.getOrDefault(uid, 0.0);
	}

	private Object createOrder(int uid, StubServer.Req req) throws StubServer.Fail {
		String type = req.need("goodsType"), value = req.need("value");
		int paymentId = req.getInt("paymentId", 0);
		Map<String, Object> payment = payOptions.stream().filter(p -> p.get("paymentId").equals(paymentId)).findFirst()
				.orElseThrow(() -> new StubServer.Fail(3012, "请选择支付方式"));
		boolean online = !"balance".equals(payment.get("channel"));
		double amount;
		if ("HUAFEI".equals(type)) {
			req.need("phone");
			amount = (int) (Integer.parseInt(value) * Double.parseDouble(mobileDiscount));
		} else if ("WATER".equals(type)) {
			Map<String, Object> bill = waterBills.get(value);
			if (bill == null || (int) bill.get("state") != 0) {
				throw new StubServer.Fail(3032, "该户号暂无待缴费用");
			}
			amount = (double) bill.get("amount");
		} else if ("SCAN".equals(type) || "RECHARGE".equals(type)) {
			if ("SCAN".equals(type) && !payCodes.containsKey(req.need("code"))) {
				throw new StubServer.Fail(3020, "无效的收款码");
			}
			if ("RECHARGE".equals(type) && !online) {
				throw new StubServer.Fail(3011, "余额充值请使用在线支付");
			}
			amount = Double.parseDouble(value);
		} else if (type.matches("GOODS|AUCTION") && goods != null) {
			amount = goods.amount(uid, req);
		} else if (prices.containsKey(type + ":" + value)) {
			amount = prices.get(type + ":" + value);
		} else {
			throw new StubServer.Fail(3013, "不支持的商品");
		}
		if (amount <= 0) {
			throw new StubServer.Fail(3014, "金额不正确");
		}
		Order order = new Order();
		order.orderId = orders.size() + 1;
		order.uid = uid;
		order.addTime = System.currentTimeMillis();
		order.orderSn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(order.addTime)) + String.format("%04d", order.orderId);
		order.goodsType = type;
		order.value = value;
		order.amount = amount;
		order.paymentId = paymentId;
		order.params = new HashMap<>(req.params);
		orders.add(order);
		StubServer.log("order " + order.orderSn + " " + type + " " + value + " = " + amount + " by " + payment.get("name"));
		return map("orderId", order.orderId, "orderInfo", orderInfo(order),
				"payParams", online ? "channel=" + payment.get("channel") + "&orderSn=" + order.orderSn + "&amount=" + amount : null);
	}

	private Object payByBalance(int uid, int orderId, String pwdMd5) throws StubServer.Fail {
		Order order = orders.stream().filter(o -> o.orderId == orderId && o.uid == uid).findFirst()
				.orElseThrow(() -> new StubServer.Fail(3040, "订单不存在"));
		if (order.paid || "AUCTION".equals(order.goodsType) && paid(order.goodsType, order.value)) {
			throw new StubServer.Fail(3041, "订单已支付");
		}
		if (!payPasswords.containsKey(uid)) {
			throw new StubServer.Fail(3001, "请先设置支付密码");
		}
		if (!payPasswords.get(uid).equals(pwdMd5)) {
			throw new StubServer.Fail(3003, "支付密码错误");
		}
		if (balance(uid) < order.amount) {
			throw new StubServer.Fail(3002, "余额不足");
		}
		balances.put(uid, balance(uid) - order.amount);
		order.paid = true;
		String title;
		if ("WATER".equals(order.goodsType)) {
			waterBills.get(order.value).put("amount", 0.0);
			waterBills.get(order.value).put("state", 1);
			title = "水费缴纳";
		} else if ("SCAN".equals(order.goodsType)) {
			String shopName = payCodes.get(order.params.get("code")).get("shopName");
			shopReceived.merge(shopName, order.amount, Double::sum);
			title = "扫码付款 " + shopName;
		} else if (order.goodsType.matches("GOODS|AUCTION")) {
			title = "购物";
		} else if ("HUAFEI".equals(order.goodsType)) {
			title = "话费充值 " + order.params.get("phone");
		} else {
			title = order.goodsType + " " + order.value;
		}
		bill(uid, title, -order.amount);
		StubServer.log("order " + order.orderSn + " paid " + order.amount + " from uid " + uid + "'s balance");
		return orderInfo(order);
	}

	/** Whether a paid order holds these goods (an auction is paid once). */
	boolean paid(String type, String value) {
		return orders.stream().anyMatch(o -> o.paid && o.goodsType.equals(type) && o.value.equals(value));
	}

	private Map<String, Object> balanceInfo(int uid) {
		Calendar month = Calendar.getInstance();
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.set(Calendar.HOUR_OF_DAY, 0);
		List<Bill> list = bills.getOrDefault(uid, new ArrayList<>());
		double spent = list.stream().filter(b -> b.amount < 0 && b.time >= month.getTimeInMillis()).mapToDouble(b -> -b.amount).sum();
		return map("totalAmount", balance(uid) + frozen.getOrDefault(uid, 0.0), "availableAmount", balance(uid),
				"freezeAmount", frozen.getOrDefault(uid, 0.0), "curMonthAmount", spent, "bills", list);
	}

	private static Map<String, Object> orderInfo(Order order) {
		return map("amountAllPay", order.amount, "orderInfoList", Arrays.asList(map("orderSn", order.orderSn, "addTime", order.addTime)));
	}

	private void bill(int uid, String title, double amount) {
		bills.computeIfAbsent(uid, k -> new ArrayList<>()).add(new Bill(title, amount));
	}

	private void option(int paymentId, String name, String channel) {
		payOptions.add(map("paymentId", paymentId, "name", name, "channel", channel));
	}

	private void waterBill(String account, String company, String owner, double amount, int state, String msg) {
		waterBills.put(account, map("account", account, "company", company, "owner", owner, "amount", amount, "state", state, "msg", msg));
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}
}
