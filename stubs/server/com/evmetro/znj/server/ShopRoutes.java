/*
 * Part of the stand-in server: local-life shopping (home, goods with standards/stock/snap-up,
 * discussions, coupons, shops, search, cart count, collections). State in memory, public for the tests.
 */
package com.evmetro.znj.server;

import java.util.*;
import java.util.stream.*;

public class ShopRoutes {

	public final Map<Integer, Map<String, Object>> goods = new LinkedHashMap<>();
	public final Map<Integer, Map<String, Object>> shops = new LinkedHashMap<>();
	public final Map<Integer, Map<String, Object>> coupons = new LinkedHashMap<>();
	/** Cart lines: uid, goodsId, standardId, count. */
	public final List<Map<String, Object>> cart = new ArrayList<>();
	public final Map<Integer, Set<Integer>> collects = new HashMap<>();
	public final Map<Integer, Set<Integer>> obtained = new HashMap<>();
	/** "uid:goodsId" of the snap-up reminders set. */
	public final Set<String> reminders = new HashSet<>();
	public final List<Map<String, Object>> areas = Arrays.asList(entry("area", 1, "玄武区", null), entry("area", 2, "鼓楼区", null));
	public final List<Map<String, Object>> categories = Arrays.asList(entry("category", 1, "美食", "吃喝玩乐"), entry("category", 2, "特产", "南京特产"));
	public final Map<Integer, List<Map<String, Object>>> discussions = new HashMap<>();

	ShopRoutes(StubServer s) {
		shop(1, "金陵小吃店", "老字号小吃", "南京市玄武区中山路1号", "025-84001234");
		shop(2, "南京特产馆", "盐水鸭与雨花茶", "南京市鼓楼区湖南路8号", "025-83005678");
		goods(1, "鸭血粉丝汤", 18, 25, 1, 1, 1, 50).put("standards", Arrays.asList(std(11, "大份", 18, 30), std(12, "小份", 12, 2)));
		goods(2, "盐水鸭礼盒", 98, 128, 2, 2, 2, 10).put("needPassword", true);
		goods(3, "雨花茶", 66, 80, 2, 2, 1, 20).put("snapUp", map("price", 49.9, "startTime", System.currentTimeMillis() + 26 * 3600_000L,
				"endTime", System.currentTimeMillis() + 50 * 3600_000L, "stock", 20, "total", 40));
		goods(4, "小笼包", 15, 20, 1, 1, 2, 0);
		coupon(1, 1, 10, 100, "店铺券");
		coupon(2, 0, 5, 50, "平台券");
		discussions.put(1, new ArrayList<>(Arrays.asList(entry("discuss", 1, "小王", "汤很鲜"), entry("discuss", 2, "小李", "粉丝有嚼劲"),
				entry("discuss", 3, "老张", "排队半小时"))));

		s.route("locallife/home", req -> {
			List<Object> list = new ArrayList<>(categories);
			goods.values().forEach(g -> list.add(entry("goods", (int) g.get("id"), (String) g.get("name"), "¥" + g.get("price"))));
			shops.values().forEach(p -> list.add(entry("shop", (int) p.get("id"), (String) p.get("name"), (String) p.get("intro"))));
			list.add(entry("recharge", 1, "手机充值", null));
			list.add(entry("recharge", 2, "水费缴纳", null));
			list.add(entry("sign", 1, "每日签到", null));
			return list;
		});
		s.route("cart/count", req -> req.session == null || !s.sessions.containsKey(req.session) ? 0 : cartCount(s.user(req)));
		s.route("cart/add", req -> {
			int uid = s.user(req);
			Map<String, Object> g = find(goods, req.getInt("goodsId", 0));
			int count = req.getInt("count", 0);
			int stock = (int) g.get("stock");
			List<Map<String, Object>> stds = standards(g);
			if (!stds.isEmpty()) {
				stock = (int) stds.stream().filter(t -> t.get("id").equals(req.getInt("standardId", 0))).findFirst()
						.orElseThrow(() -> new StubServer.Fail(3003, "请选择规格")).get("stock");
			}
			if (count < 1 || count > stock) {
				throw new StubServer.Fail(3001, "库存不足");
			}
			cart.add(map("uid", uid, "goodsId", g.get("id"), "standardId", req.getInt("standardId", 0), "count", count));
			StubServer.log("cart of user " + uid + ": +" + count + " of goods " + g.get("id"));
			return cartCount(uid);
		});
		s.route("goods/detail", req -> {
			Map<String, Object> g = new LinkedHashMap<>(find(goods, req.getInt("goodsId", 0)));
			Integer uid = req.session == null ? null : s.sessions.get(req.session);
			List<Map<String, Object>> ds = discussions.getOrDefault(g.get("id"), new ArrayList<>());
			g.put("discussCount", ds.size());
			g.put("discussions", ds.subList(0, Math.min(2, ds.size())));
			g.put("couponCount", shopCoupons((int) g.get("shopId")).size());
			g.put("collected", uid != null && collects.getOrDefault(uid, new HashSet<>()).contains(g.get("id")));
			g.put("shop", shopInfo((int) g.get("shopId")));
			if (g.get("snapUp") != null) {
				Map<String, Object> snap = new LinkedHashMap<>((Map<String, Object>) g.get("snapUp"));
				snap.put("reminded", reminders.contains(uid + ":" + g.get("id")));
				g.put("snapUp", snap);
			}
			return g;
		});
		s.route("goods/discuss", req -> discussions.getOrDefault(req.getInt("goodsId", 0), new ArrayList<>()));
		s.route("goods/remind", req -> {
			int uid = s.user(req);
			Map<String, Object> g = find(goods, req.getInt("goodsId", 0));
			if (g.get("snapUp") == null) {
				throw new StubServer.Fail(3004, "该商品没有抢购");
			}
			if (!reminders.add(uid + ":" + g.get("id"))) {
				throw new StubServer.Fail(3005, "已设置过提醒");
			}
			StubServer.log("snap-up reminder of goods " + g.get("id") + " for user " + uid);
			return true;
		});
		s.route("goods/checkPassword", req -> {
			Map<String, Object> g = find(goods, req.getInt("goodsId", 0));
			if (!"8888".equals(req.get("password"))) {
				throw new StubServer.Fail(3006, "购买密码错误");
			}
			return g.get("id");
		});
		s.route("goods/collect", req -> {
			Set<Integer> set = collects.computeIfAbsent(s.user(req), k -> new HashSet<>());
			boolean collect = Boolean.parseBoolean(req.need("collect"));
			for (String id : req.need("goodsIds").split(",")) {
				find(goods, Integer.parseInt(id));
				if (collect) {
					set.add(Integer.parseInt(id));
				} else {
					set.remove(Integer.parseInt(id));
				}
			}
			return collect;
		});
		s.route("collect/list", req -> collects.getOrDefault(s.user(req), new HashSet<>()).stream().sorted()
				.map(goods::get).collect(Collectors.toList()));
		s.route("coupon/goods", req -> {
			Integer uid = req.session == null ? null : s.sessions.get(req.session);
			Set<Integer> mine = obtained.getOrDefault(uid, new HashSet<>());
			return shopCoupons((int) find(goods, req.getInt("goodsId", 0)).get("shopId")).stream().map(c -> {
				Map<String, Object> m = new LinkedHashMap<>(c);
				m.put("obtained", mine.contains(c.get("id")));
				return m;
			}).collect(Collectors.toList());
		});
		s.route("coupon/obtain", req -> {
			int uid = s.user(req);
			Map<String, Object> c = find(coupons, req.getInt("couponId", 0));
			if (!obtained.computeIfAbsent(uid, k -> new HashSet<>()).add((Integer) c.get("id"))) {
				throw new StubServer.Fail(3002, "已经领取过了");
			}
			return true;
		});
		s.route("coupon/mine", req -> obtained.getOrDefault(s.user(req), new HashSet<>()).stream().map(coupons::get)
				.collect(Collectors.toList()));
		s.route("area/list", req -> areas);
		s.route("goods/list", req -> {
			String keyword = req.get("keyword");
			Comparator<Map<String, Object>> order = "price".equals(req.get("sort")) ? Comparator.comparingDouble(g -> (double) g.get("price"))
					: "sales".equals(req.get("sort")) ? Comparator.comparingInt(g -> -(int) g.get("sales")) : Comparator.comparingInt(g -> (int) g.get("id"));
			return goods.values().stream()
					.filter(g -> match(req, "categoryId", g) && match(req, "areaId", g) && match(req, "shopId", g))
					.filter(g -> keyword == null || ((String) g.get("name")).contains(keyword))
					.sorted(order).collect(Collectors.toList());
		});
		s.route("shop/detail", req -> shopInfo(req.getInt("shopId", 0)));
		s.route("shop/search", req -> {
			String keyword = req.need("keyword");
			List<Object> found = new ArrayList<>();
			for (Map<String, Object> p : shops.values()) {
				if (((String) p.get("name")).contains(keyword)) {
					found.add(shopInfo((int) p.get("id")));
				}
			}
			return found;
		});
	}

	public int cartCount(int uid) {
		return cart.stream().filter(c -> c.get("uid").equals(uid)).mapToInt(c -> (int) c.get("count")).sum();
	}

	private static boolean match(StubServer.Req req, String key, Map<String, Object> g) {
		int v = req.getInt(key, 0);
		return v == 0 || g.get(key).equals(v);
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> standards(Map<String, Object> g) {
		return (List<Map<String, Object>>) g.getOrDefault("standards", new ArrayList<>());
	}

	private List<Map<String, Object>> shopCoupons(int shopId) {
		return coupons.values().stream().filter(c -> c.get("shopId").equals(shopId) || c.get("shopId").equals(0)).collect(Collectors.toList());
	}

	private Map<String, Object> shopInfo(int shopId) throws StubServer.Fail {
		Map<String, Object> p = new LinkedHashMap<>(find(shops, shopId));
		p.put("goodsNum", goods.values().stream().filter(g -> g.get("shopId").equals(shopId)).count());
		p.put("salesNum", goods.values().stream().filter(g -> g.get("shopId").equals(shopId)).mapToInt(g -> (int) g.get("sales")).sum());
		return p;
	}

	private static Map<String, Object> find(Map<Integer, Map<String, Object>> all, int id) throws StubServer.Fail {
		Map<String, Object> m = all.get(id);
		if (m == null) {
			throw new StubServer.Fail(3000, "数据不存在");
		}
		return m;
	}

	public Map<String, Object> goods(int id, String name, double price, double originalPrice, int shopId, int categoryId, int areaId, int stock) {
		Map<String, Object> g = map("id", id, "name", name, "desc", name + ", 当天现做", "price", price, "originalPrice", originalPrice,
				"shopId", shopId, "categoryId", categoryId, "areaId", areaId, "stock", stock, "sales", id * 7, "freight", 0.0,
				"zoneId", categoryId, "zoneName", categories.get(categoryId - 1).get("name"), "labels", Arrays.asList("随时退", "过期退"),
				"purchaseInfo", "购买后 30 天内有效", "commentCount", id * 3, "goodRate", 98);
		goods.put(id, g);
		return g;
	}

	private void shop(int id, String name, String intro, String address, String tel) {
		shops.put(id, map("id", id, "name", name, "intro", intro, "address", address, "tel", tel, "lat", 32.04, "lng", 118.78));
	}

	private void coupon(int id, int shopId, double amount, double condition, String category) {
		coupons.put(id, map("id", id, "shopId", shopId, "amount", amount, "condition", condition, "category", category,
				"desc", category + "满" + (int) condition + "减" + (int) amount, "expiry", "2030-12-31"));
	}

	private static Map<String, Object> std(int id, String name, double price, int stock) {
		return map("id", id, "name", name, "price", price, "stock", stock);
	}

	private static Map<String, Object> entry(String type, int id, String name, String desc) {
		return map("type", type, "id", id, "name", name, "desc", desc);
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}
}
