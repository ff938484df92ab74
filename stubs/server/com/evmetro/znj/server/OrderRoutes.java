/*
 * Part of the stand-in server: the cart by shop (with the cart's sign), goods orders (their amount from the
 * RequestShoppingCartItem body, address, the user's visitors, coupon and SMS code; paid through PayRoutes), addresses and
 * regions, the vouchers of paid goods orders, and the daily sign-in (reward into the balance, history).
 */
package com.evmetro.znj.server;

import java.time.*;
import java.util.*;
import java.util.stream.*;

import static com.evmetro.znj.server.ShopRoutes.*;

@SuppressWarnings("unchecked")
public class OrderRoutes {

	public final Map<Integer, List<Map<String, Object>>> addresses = new HashMap<>();
	public final List<Map<String, Object>> regions = new ArrayList<>();
	/** Sign-in days per user: date -> reward. */
	public final Map<Integer, TreeMap<String, Double>> signs = new HashMap<>();
	public final List<Map<String, Object>> signAds = Arrays.asList(ad("金陵美食节", "foodFestival"), ad("夫子庙灯会", "lantern"));
	/** Orders of at least this amount need an SMS code. */
	public double codeAbove = 100;
	private final Map<Integer, String> cartSigns = new HashMap<>();
	private int nextAddressId = 1;

	OrderRoutes(StubServer s) {
		s.shop.shops.put(3, map("id", 3, "name", "中山陵景区", "intro", "门票", "address", "南京市玄武区石象路7号", "tel", "025-84431174", "lat", 32.06, "lng", 118.85));
		s.shop.goods(5, "中山陵景区门票", 70, 80, 3, 2, 2, 100).put("ticket", true);
		for (String r : new String[]{"玄武区", "秦淮区", "鼓楼区", "建邺区"}) {
			regions.add(map("id", regions.size() + 1, "name", "南京市 " + r));
		}
		s.pay.goods = (uid, req) -> order(s, uid, req, true);
		s.route("cart/list", req -> {
			int uid = s.user(req);
			Map<Object, Map<String, Object>> byShop = new LinkedHashMap<>();
			for (Map<String, Object> l : s.shop.cart) {
				Map<String, Object> g = s.shop.goods.get(l.get("goodsId"));
				if (l.get("uid").equals(uid) && g != null) {
					int std = (int) l.get("standardId"), n = (int) l.get("count");
					Map<String, Object> shop = byShop.computeIfAbsent(g.get("shopId"), k -> map("shopId", k,
							"shopName", s.shop.shops.get(k).get("name"), "orderItemList", new ArrayList<>()));
					Map<String, Object> t = std(g, std);
					((List<Object>) shop.get("orderItemList")).add(map("productId", g.get("id"), "standardId", std,
							"productName", g.get("name") + (t == null ? "" : " " + t.get("name")), "price", (t == null ? g : t).get("price"),
							"num", n, "travellerNum", g.get("ticket") == null ? 0 : n));
				}
			}
			return map("sign", cartSigns.computeIfAbsent(uid, k -> Long.toHexString(new Random().nextLong())), "shops", byShop.values());
		});
		s.route("order/check", req -> {
			double amount = order(s, s.user(req), req, false);
			return map("amount", amount, "needVCode", amount >= codeAbove);
		});
		s.route("region/list", req -> regions);
		s.route("address/list", req -> addresses.getOrDefault(s.user(req), new ArrayList<>()));
		s.route("address/save", req -> {
			List<Map<String, Object>> list = addresses.computeIfAbsent(s.user(req), k -> new ArrayList<>());
			int id = req.getInt("id", 0);
			String phone = req.need("phone");
			if (!phone.matches("1\\d{10}")) {
				throw new StubServer.Fail(3110, "请输入正确的手机号");
			}
			Map<String, Object> a = id == 0 ? map("id", nextAddressId++) : list.stream().filter(x -> x.get("id").equals(id)).findFirst()
					.orElseThrow(() -> new StubServer.Fail(3111, "地址不存在"));
			boolean def = "true".equals(req.get("isDefault")) || list.isEmpty();
			if (def) {
				list.forEach(x -> x.put("isDefault", false));
			}
			a.putAll(map("name", req.need("name"), "phone", phone, "region", req.need("region"), "detail", req.need("detail"), "isDefault", def));
			if (id == 0) {
				list.add(a);
			}
			StubServer.log("address " + a);
			return a;
		});
		s.route("voucher/list", req -> {
			int uid = s.user(req);
			List<Object> list = new ArrayList<>();
			for (PayRoutes.Order o : s.pay.orders) {
				if (o.uid == uid && o.paid && "GOODS".equals(o.goodsType)) {
					for (Map<String, Object> p : products(s, o.value)) {
						for (int i = 0; i < num(p, "num"); i++) {
							list.add(map("code", o.orderSn.substring(8) + list.size(), "goodsName", s.shop.goods.get(num(p, "productId")).get("name"),
									"endTime", "2030-12-31", "status", 0));
						}
					}
				}
			}
			return list;
		});
		s.route("sign/ads", req -> signAds);
		s.route("sign/home", req -> {
			int uid = s.user(req);
			TreeMap<String, Double> days = signs.computeIfAbsent(uid, k -> new TreeMap<>());
			double yesterday = days.getOrDefault(day(-1), 0.0), balance = s.pay.balance(uid);
			UserRoutes.User u = s.user.users.stream().filter(x -> x.uid == uid).findFirst().get();
			return map("nickName", u.nickName, "headImg", u.headImg, "balance", balance, "signed", days.containsKey(day(0)),
					"yesterdayReward", yesterday, "yesterdayRate", balance <= 0 ? 0 : yesterday * 100 / balance,
					"totalReward", days.values().stream().mapToDouble(d -> d).sum(), "weather", "晴", "temp", "22℃",
					"history", days.entrySet().stream().map(e -> map("date", e.getKey(), "reward", e.getValue())).collect(Collectors.toList()));
		});
		s.route("sign/do", req -> {
			int uid = s.user(req);
			TreeMap<String, Double> days = signs.computeIfAbsent(uid, k -> new TreeMap<>());
			if (days.containsKey(day(0))) {
				throw new StubServer.Fail(3201, "今天已经签到过了, 明天再来");
			}
			int streak = 1;
			while (days.containsKey(day(-streak))) {
				streak++;
			}
			double reward = Math.min(streak, 7) * 0.5;
			days.put(day(0), reward);
			s.pay.balances.merge(uid, reward, Double::sum);
			s.pay.bills.computeIfAbsent(uid, k -> new ArrayList<>()).add(new PayRoutes.Bill("签到奖励", reward));
			StubServer.log("user " + uid + " signs in, day " + streak + ", reward " + reward);
			return map("reward", reward, "days", streak);
		});
	}

	/** The goods order's amount after the coupon; checks goods, sign, address, visitors and (on create) the SMS code. */
	private double order(StubServer s, int uid, StubServer.Req req, boolean create) throws StubServer.Fail {
		boolean cart = req.getInt("type", 0) == 2;
		double amount = 0;
		int tickets = 0;
		Set<Integer> shops = new HashSet<>();
		for (Map<String, Object> p : products(s, req.need("value"))) {
			Map<String, Object> g = s.shop.goods.get(num(p, "productId"));
			if (g == null || num(p, "num") < 1) {
				throw new StubServer.Fail(3100, "商品不存在");
			}
			if (cart && !String.valueOf(p.get("sign")).equals(cartSigns.get(uid))) {
				throw new StubServer.Fail(3104, "购物车已变化, 请刷新");
			}
			Map<String, Object> t = std(g, num(p, "standardId"));
			amount += (double) (t == null ? g : t).get("price") * num(p, "num");
			tickets += g.get("ticket") == null ? 0 : num(p, "num");
			shops.add((int) g.get("shopId"));
		}
		int addressId = req.getInt("addressId", 0);
		if (addresses.getOrDefault(uid, Collections.emptyList()).stream().noneMatch(a -> a.get("id").equals(addressId))) {
			throw new StubServer.Fail(3102, "请选择收货地址");
		}
		String ids = req.get("visitorIds");
		List<String> chosen = ids == null || ids.isEmpty() ? Collections.emptyList() : Arrays.asList(ids.split(","));
		if (chosen.size() != tickets || !s.account.visitors.getOrDefault(uid, Collections.emptyList()).stream()
				.map(v -> String.valueOf(v.id)).collect(Collectors.toList()).containsAll(chosen)) {
			throw new StubServer.Fail(3103, "请选择" + tickets + "位游客");
		}
		Map<String, Object> c = req.get("couponIds") == null ? null : s.shop.coupons.get(req.getInt("couponIds", 0));
		if (c != null) {
			if (!s.shop.obtained.getOrDefault(uid, Collections.emptySet()).contains(c.get("id"))
					|| !c.get("shopId").equals(0) && !shops.contains(c.get("shopId")) || amount < (double) c.get("condition")) {
				throw new StubServer.Fail(3105, "该优惠券不可用");
			}
			amount -= (double) c.get("amount");
		}
		if (create) {
			if (amount >= codeAbove) {
				String phone = s.user.users.stream().filter(u -> u.uid == uid).findFirst().get().phone;
				if (req.get("vCode") == null || !req.get("vCode").equals(s.user.codes.remove(phone))) {
					throw new StubServer.Fail(3101, "短信验证码错误");
				}
			}
			if (c != null) {
				s.shop.obtained.get(uid).remove(c.get("id"));
			}
			if (cart) {
				for (Map<String, Object> p : products(s, req.need("value"))) {
					s.shop.cart.removeIf(l -> l.get("uid").equals(uid) && l.get("goodsId").equals(num(p, "productId"))
							&& l.get("standardId").equals(num(p, "standardId")));
				}
			}
		}
		return amount;
	}

	private static List<Map<String, Object>> products(StubServer s, String body) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> shop : (List<Map<String, Object>>) s.gson.fromJson(body, Map.class).get("data")) {
			list.addAll((List<Map<String, Object>>) shop.get("products"));
		}
		return list;
	}

	private static int num(Map<String, Object> m, String key) {
		return ((Number) m.get(key)).intValue();
	}

	private static Map<String, Object> std(Map<String, Object> g, int id) {
		return ((List<Map<String, Object>>) g.getOrDefault("standards", Collections.emptyList())).stream()
				.filter(t -> t.get("id").equals(id)).findFirst().orElse(null);
	}

	private static String day(int offset) {
		return LocalDate.now().plusDays(offset).toString();
	}

	private static Map<String, Object> ad(String title, String page) {
		return map("title", title, "imgUrl", "https://app-host.example/img/" + page + ".png", "linkType", 1,
				"linkUrl", "https://app-host.example/h5/" + page + ".html");
	}
}
