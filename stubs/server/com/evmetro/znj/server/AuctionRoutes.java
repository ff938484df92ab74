/*
 * Part of the stand-in server: auctions (type 2 rising) with a start price, step, end time and offers, latest
 * first; an offer below the current price plus the step is refused. A won auction is ordered (price plus fee)
 * and paid through PayRoutes, once.
 */
package com.evmetro.znj.server;

import java.util.*;
import java.util.stream.*;

import static com.evmetro.znj.server.ShopRoutes.*;

@SuppressWarnings("unchecked")
public class AuctionRoutes {

	public final List<Map<String, Object>> auctions = new ArrayList<>();
	private final PayRoutes pay;

	AuctionRoutes(StubServer s) {
		long day = 86400_000L, now = System.currentTimeMillis();
		pay = s.pay;
		// Fixed seed auctions get ids 1 to 4 in order. The fourth has already ended with uid
		// 10001's 300.0 as the top offer, so that user has a won auction to order.
		add(1, "紫砂壶", 100, now + 2 * day, 20002, 120.0);
		add(2, "雨花石摆件", 50, now + day, 20003, 60.0, 20002, 55.0);
		add(2, "云锦围巾", 200, now + day);
		add(1, "金陵折扇", 200, now - day, 10001, 300.0);
		PayRoutes.Goods goods = s.pay.goods;
		s.pay.goods = (uid, req) -> {
			if (!"AUCTION".equals(req.get("goodsType"))) {
				return goods.amount(uid, req);
			}
			Map<String, Object> a = view(find(req), uid);
			boolean won = (boolean) a.get("won");
			if (!won || s.order.addresses.getOrDefault(uid, new ArrayList<>()).stream().noneMatch(x -> x.get("id").equals(req.getInt("addressId", 0)))) {
				throw new StubServer.Fail(4003, won ? "请选择收货地址" : pay.paid("AUCTION", req.get("value")) ? "该拍品已下单" : "您未拍得该拍品");
			}
			return (double) a.get("price") + (double) a.get("fee");
		};
		s.route("auction/detail", req -> view(find(req), req.session == null ? 0 : s.sessions.getOrDefault(req.session, 0)));
		s.route("auction/mine", req -> {
			int uid = s.user(req);
			return auctions.stream().map(a -> view(a, uid)).filter(a -> (double) a.get("myOffer") > 0).collect(Collectors.toList());
		});
		s.route("auction/list", req -> auctions.stream().filter(a -> a.get("type").equals(2))
				.map(a -> view(a, 0)).collect(Collectors.toList()));
		s.route("auction/offer", req -> {
			int uid = s.user(req);
			Map<String, Object> a = find(req);
			double price = Double.parseDouble(req.need("price")), min = (double) view(a, uid).get("price") + (double) a.get("step");
			if (price < min) {
				throw new StubServer.Fail(4002, String.format("出价不能低于 ¥%.2f", min));
			}
			offers(a).add(0, map("uid", uid, "name", "用户" + uid, "price", price));
			return view(a, uid);
		});
		s.route("auction/cancel", req -> {
			int uid = s.user(req);
			offers(find(req)).removeIf(o -> o.get("uid").equals(uid));
			return view(find(req), uid);
		});
	}

	/** offers: uid, price, ... latest first */
	private void add(int type, String name, double start, long endTime, Object... offers) {
		List<Object> list = new ArrayList<>();
		for (int i = 0; i < offers.length; i += 2) {
			list.add(map("uid", offers[i], "name", "用户" + offers[i], "price", offers[i + 1]));
		}
		// The step is a fixed tenth of the start price and the fee a fixed 12.0. Auction 1 starts
		// at 100 and stands at 120, so a new offer must reach at least 130.
		auctions.add(map("id", auctions.size() + 1, "type", type, "name", name, "startPrice", start, "step", start / 10, "fee", 12.0,
				"endTime", endTime, "stock", 1, "clicks", 8, "goodsId", 3, "offers", list, "imgs", Arrays.asList("https://app-host.example/a.png"),
				"detail", name, "provider", map("name", "南京文物商店", "addr", "贡院街 1 号", "phone", "02584000000", "intro", name)));
	}

	private static List<Map<String, Object>> offers(Map<String, Object> a) {
		return (List<Map<String, Object>>) a.get("offers");
	}

	/** offers and cancels only before the end */
	private Map<String, Object> find(StubServer.Req req) throws StubServer.Fail {
		int id = req.getInt("id", req.getInt("value", 0));
		if (id < 1 || id > auctions.size()) {
			throw new StubServer.Fail(4001, "拍品不存在");
		}
		Map<String, Object> a = auctions.get(id - 1);
		if (req.path.matches(".*(offer|cancel)") && (long) a.get("endTime") < System.currentTimeMillis()) {
			throw new StubServer.Fail(4005, "拍卖已结束");
		}
		return a;
	}

	/** As the user sees it: current price, the user's offer, ended, won (and not yet ordered). */
	private Map<String, Object> view(Map<String, Object> a, int uid) {
		double price = offers(a).isEmpty() ? (double) a.get("startPrice") : (double) offers(a).get(0).get("price");
		double mine = offers(a).stream().filter(o -> o.get("uid").equals(uid)).mapToDouble(o -> (double) o.get("price")).max().orElse(0);
		boolean ended = (long) a.get("endTime") < System.currentTimeMillis();
		Map<String, Object> v = map("price", price, "myOffer", mine, "ended", ended, "won", ended && mine == price && !pay.paid("AUCTION", "" + a.get("id")));
		v.putAll(a);
		return v;
	}
}
