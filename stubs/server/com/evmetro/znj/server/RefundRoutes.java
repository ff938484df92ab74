/*
 * Part of the stand-in server: the user's goods and scan-to-pay orders by status, their detail (items, consumption
 * codes, refunds, logistics), comments, and refunds into the balance: consumption codes and unsent goods at once, returned goods
 * once the express is given (a return may be cancelled until then).
 */
package com.evmetro.znj.server;

import java.util.*;
import java.util.stream.*;

import static com.evmetro.znj.server.ShopRoutes.*;

@SuppressWarnings("unchecked")
public class RefundRoutes {

	/** Paid goods orders: orderId -> 1 to send, 2 to receive, 3 to comment, 4 done (tickets: 5 to use). */
	public final Map<Integer, Integer> states = new HashMap<>();
	/** Consumption codes used at the shop. */
	public final Set<String> used = new HashSet<>();
	public final Map<Integer, Map<String, String>> comments = new HashMap<>();
	public final List<Map<String, Object>> refunds = new ArrayList<>();

	RefundRoutes(StubServer s) {
		s.route("order/list", req -> {
			String st = req.get("status");
			List<Object> list = new ArrayList<>();
			for (PayRoutes.Order o : s.pay.orders) {
				Map<String, Object> m = o.uid == s.user(req) ? info(s, o) : null;
				if (m != null && (st == null || ("refund".equals(st) ? m.get("refund") != null : st.contains("" + m.get("status"))))) {
					list.add(0, m);
				}
			}
			return list;
		});
		s.route("order/detail", req -> order(s, req, req.getInt("orderId", 0)));
		s.route("order/comment", req -> {
			Map<String, Object> o = order(s, req, req.getInt("orderId", 0));
			if (!o.get("status").equals(3)) {
				throw new StubServer.Fail(3301, "该订单暂不能评价");
			}
			req.need("content");
			comments.put((int) o.get("orderId"), req.params);
			states.put((int) o.get("orderId"), 4);
			return req.params;
		});
		s.route("refund/apply", req -> {
			int itemId = req.getInt("orderItemId", 0), uid = s.user(req);
			Map<String, Object> o = order(s, req, itemId / 10), item = ((List<Map<String, Object>>) o.get("orderItemList")).get(itemId % 10);
			int num = req.getInt("num", 0), left = (int) item.get("num") - ((List<Map<String, Object>>) item.get("gdmmOrderRefundList"))
					.stream().mapToInt(r -> (int) r.get("num")).sum();
			List<String> codes = "virtual".equals(req.need("type")) ? Arrays.asList(req.need("codes").split(",")) : null;
			boolean now = codes != null || "unsend".equals(req.get("type"));
			if (codes != null ? !((List<Map<String, Object>>) item.get("goodsCardList")).stream().filter(c -> c.get("status").equals(0))
					.map(c -> c.get("code")).collect(Collectors.toList()).containsAll(codes) : !o.get("status").equals(now ? 1 : 2) || num < 1 || num > left) {
				throw new StubServer.Fail(3311, "超出可退范围");
			}
			num = codes != null ? codes.size() : num;
			Map<String, Object> r = map("id", refunds.size() + 1, "uid", uid, "orderId", itemId / 10, "orderItemId", itemId, "codes", codes,
					"num", num, "refundAmount", (double) item.get("price") * num, "status", now ? 4 : 1, "reason", req.need("reason"),
					"productName", item.get("productName"), "phone", o.get("phone"), "time", String.format("%tF %<tR", System.currentTimeMillis()), "payType", o.get("payName"),
					"source", 1, "logistics", new ArrayList<>(Collections.singletonList("商家已同意, 请寄回商品")));
			refunds.add(r);
			if (now) {
				s.pay.balances.merge(uid, (double) r.get("refundAmount"), Double::sum);
			}
			StubServer.log("refund " + r);
			return r;
		});
		s.route("refund/express", req -> {
			Map<String, Object> r = refund(s, req);
			r.putAll(map("express", req.need("express"), "expressSn", req.need("expressSn"), "remark", req.get("remark"), "status", 2));
			((List<String>) r.get("logistics")).add(0, "退货已寄出: " + r.get("express") + " " + r.get("expressSn"));
			s.pay.balances.merge((int) r.get("uid"), (double) r.get("refundAmount"), Double::sum);
			return r;
		});
		s.route("refund/cancel", req -> {
			Map<String, Object> r = refund(s, req);
			r.put("status", 3);
			return r;
		});
	}

	private Map<String, Object> refund(StubServer s, StubServer.Req req) throws StubServer.Fail {
		int uid = s.user(req), id = req.getInt("id", 0);
		return refunds.stream().filter(r -> r.get("uid").equals(uid) && r.get("id").equals(id) && r.get("status").equals(1)).findFirst()
				.orElseThrow(() -> new StubServer.Fail(3320, "当前状态不能操作"));
	}

	private Map<String, Object> order(StubServer s, StubServer.Req req, int orderId) throws StubServer.Fail {
		int uid = s.user(req);
		return info(s, s.pay.orders.stream().filter(o -> o.uid == uid && o.orderId == orderId).findFirst()
				.orElseThrow(() -> new StubServer.Fail(3300, "订单不存在")));
	}

	/** A goods or scan-to-pay order as the app shows it (null for other orders). */
	private Map<String, Object> info(StubServer s, PayRoutes.Order o) {
		boolean scan = "SCAN".equals(o.goodsType);
		if (!scan && !"GOODS".equals(o.goodsType)) {
			return null;
		}
		List<Map<String, Object>> items = new ArrayList<>();
		for (Object sh : scan ? Collections.emptyList() : (List<Object>) s.gson.fromJson(o.value, Map.class).get("data")) {
			for (Map<String, Object> p : (List<Map<String, Object>>) ((Map<String, Object>) sh).get("products")) {
				Map<String, Object> g = s.shop.goods.get(((Number) p.get("productId")).intValue());
				int n = ((Number) p.get("num")).intValue(), id = o.orderId * 10 + items.size(), std = ((Number) p.get("standardId")).intValue();
				double price = ((List<Map<String, Object>>) g.getOrDefault("standards", Collections.emptyList())).stream()
						.filter(t -> t.get("id").equals(std)).map(t -> (double) t.get("price")).findFirst().orElse((double) g.get("price"));
				List<Object> done = refunds.stream().filter(r -> r.get("orderItemId").equals(id) && !r.get("status").equals(3)).collect(Collectors.toList());
				List<Object> codes = new ArrayList<>();
				for (int j = 0; g.get("ticket") != null && j < n; j++) {
					String code = o.orderSn.substring(8) + id % 10 + j;
					codes.add(map("code", code, "goodsName", g.get("name"), "status", used.contains(code) ? 1 : done.stream()
							.anyMatch(r -> String.valueOf(((Map<?, ?>) r).get("codes")).contains(code)) ? 2 : 0));
				}
				items.add(map("orderItemId", id, "productId", g.get("id"), "productName", g.get("name"), "price", price, "num", n, "source", 1,
						"canExpireback", 1, "canRefundAmount", String.format("%.2f", price * n), "goodsCardList", codes, "gdmmOrderRefundList", done,
						"shopId", g.get("shopId")));
			}
		}
		String payShop = scan ? s.pay.payCodes.get(o.params.get("code")).get("shopName") : null;
		Map<String, Object> shop = s.shop.shops.values().stream().filter(x -> scan ? x.get("name").equals(payShop)
				: x.get("id").equals(items.get(0).get("shopId"))).findFirst().get();
		boolean virtual = items.stream().anyMatch(i -> !((List<?>) i.get("goodsCardList")).isEmpty());
		int status = !o.paid ? 0 : scan ? 4 : states.getOrDefault(o.orderId, virtual ? 5 : 1);
		List<Map<String, Object>> rs = refunds.stream().filter(r -> r.get("orderId").equals(o.orderId)).collect(Collectors.toList());
		Map<String, Object> to = s.order.addresses.getOrDefault(o.uid, Collections.emptyList()).stream()
				.filter(a -> ("" + a.get("id")).equals(o.params.get("addressId"))).findFirst().orElse(new HashMap<>());
		return map("orderId", o.orderId, "orderSn", o.orderSn, "type", o.goodsType, "virtual", virtual, "status", status, "amount", o.amount,
				"payTime", String.format("%tF %<tR", o.addTime), "payName", s.pay.payOptions.get(o.paymentId - 1).get("name"),
				"phone", s.user.users.stream().filter(u -> u.uid == o.uid).findFirst().get().phone, "shop", shop, "recipient", to.get("name"),
				"address", to.isEmpty() ? null : to.get("region") + " " + to.get("detail"), "orderItemList", items,
				"refund", rs.isEmpty() ? null : rs.get(rs.size() - 1), "logistics", status == 2 || status == 3 ? Arrays.asList("快递已签收", "运输中: 南京转运中心", "商家已发货") : null);
	}
}
