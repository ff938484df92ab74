/*
 * Part of the stand-in server: the user's goods and scan-to-pay orders by status, their detail (items with their
 * consumption codes and refunds, logistics), comments, and refunds (into the balance): consumption codes, unsent
 * goods, and returns of goods (count, reason, then the express; cancel while not sent).
 */
package com.evmetro.znj.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.evmetro.znj.server.ShopRoutes.map;

@SuppressWarnings("unchecked")
public class RefundRoutes {

    /** Paid goods orders: orderId -> 1 to send, 2 to receive, 3 to comment, 4 done (tickets: 5 to use). */
    public final Map<Integer, Integer> states = new HashMap<>();
    /** Consumption codes used at the shop. */
    public final Set<String> used = new HashSet<>();
    public final Map<Integer, String> comments = new HashMap<>();
    public final List<Map<String, Object>> refunds = new ArrayList<>();

    RefundRoutes(StubServer s) {
        s.route("order/list", req -> {
            String st = req.get("status");
            List<Object> list = new ArrayList<>();
            for (PayRoutes.Order o : orders(s, s.user(req))) {
                Map<String, Object> m = info(s, o);
                if (st == null || ("refund".equals(st) ? m.get("refund") != null : Arrays.asList(st.split(",")).contains(m.get("status") + ""))) {
                    list.add(0, m);
                }
            }
            return list;
        });
        s.route("order/detail", req -> info(s, order(s, req, req.getInt("orderId", 0))));
        s.route("order/comment", req -> {
            PayRoutes.Order o = order(s, req, req.getInt("orderId", 0));
            if (status(s, o) != 3) {
                throw new StubServer.Fail(3301, "该订单暂不能评价");
            }
            comments.put(o.orderId, req.need("content"));
            states.put(o.orderId, 4);
            return null;
        });
        s.route("refund/apply", req -> {
            int itemId = req.getInt("orderItemId", 0);
            String type = req.need("type");
            Map<String, Object> info = info(s, order(s, req, itemId / 10)), item = ((List<Map<String, Object>>) info.get("orderItemList")).get(itemId % 10);
            int status = (int) info.get("status"), left = (int) item.get("num") - ((List<Map<String, Object>>) item.get("gdmmOrderRefundList"))
                    .stream().mapToInt(r -> (int) r.get("num")).sum(), num = "unsend".equals(type) ? left : req.getInt("num", 0);
            List<String> codes = "virtual".equals(type) ? Arrays.asList(req.need("codes").split(",")) : null;
            if (codes != null ? !((List<Map<String, Object>>) item.get("goodsCardList")).stream().filter(c -> c.get("status").equals(0))
                    .map(c -> c.get("code")).collect(Collectors.toList()).containsAll(codes)
                    : status != ("unsend".equals(type) ? 1 : 2) && status != 3 || num < 1 || num > left) {
                throw new StubServer.Fail(3311, "超出可退范围");
            }
            num = codes != null ? codes.size() : num;
            double amount = (double) item.get("price") * num;
            Map<String, Object> r = map("id", refunds.size() + 1, "uid", s.user(req), "orderId", itemId / 10, "orderItemId", itemId, "codes", codes,
                    "num", num, "refundAmount", amount, "status", "return".equals(type) ? 1 : 4, "reason", req.need("reason"), "explain", req.get("explain"),
                    "productName", item.get("productName"), "phone", info.get("phone"), "time", time(System.currentTimeMillis()),
                    "payType", info.get("payName"), "source", 1, "logistics", new ArrayList<>(Collections.singletonList("商家已同意, 请寄回商品")));
            refunds.add(r);
            if (!"return".equals(type)) {
                s.pay.balances.merge(s.user(req), amount, Double::sum);
            }
            StubServer.log("refund " + r);
            return r;
        });
        s.route("refund/express", req -> {
            Map<String, Object> r = refund(s, req);
            r.putAll(map("express", req.need("express"), "expressSn", req.need("expressSn"), "remark", req.get("remark"), "status", 2));
            ((List<String>) r.get("logistics")).add(0, "退货已寄出: " + r.get("express") + " " + r.get("expressSn"));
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

    private static List<PayRoutes.Order> orders(StubServer s, int uid) {
        return s.pay.orders.stream().filter(o -> o.uid == uid && ("GOODS".equals(o.goodsType) || "SCAN".equals(o.goodsType))).collect(Collectors.toList());
    }

    private static PayRoutes.Order order(StubServer s, StubServer.Req req, int orderId) throws StubServer.Fail {
        return orders(s, s.user(req)).stream().filter(o -> o.orderId == orderId).findFirst().orElseThrow(() -> new StubServer.Fail(3300, "订单不存在"));
    }

    private int status(StubServer s, PayRoutes.Order o) {
        return (int) info(s, o).get("status");
    }

    private Map<String, Object> info(StubServer s, PayRoutes.Order o) {
        boolean scan = "SCAN".equals(o.goodsType);
        Map<String, Object> shop = null;
        List<Object> ps = new ArrayList<>(), items = new ArrayList<>();
        for (Object sh : scan ? Collections.emptyList() : (List<Object>) s.gson.fromJson(o.value, Map.class).get("data")) {
            ps.addAll((List<Object>) ((Map<String, Object>) sh).get("products"));
        }
        int cards = 0;
        for (Object p : ps) {
            Map<String, Object> pm = (Map<String, Object>) p, g = s.shop.goods.get(((Number) pm.get("productId")).intValue());
            int n = ((Number) pm.get("num")).intValue(), id = o.orderId * 10 + items.size(), std = ((Number) pm.get("standardId")).intValue();
            double price = ((List<Map<String, Object>>) g.getOrDefault("standards", Collections.emptyList())).stream().filter(t -> t.get("id").equals(std))
                    .map(t -> (double) t.get("price")).findFirst().orElse((double) g.get("price"));
            List<Map<String, Object>> done = refunds.stream().filter(r -> r.get("orderItemId").equals(id) && !r.get("status").equals(3)).collect(Collectors.toList());
            List<Object> codes = new ArrayList<>();
            for (int j = 0; g.get("ticket") != null && j < n; j++, cards++) {
                String code = o.orderSn.substring(8) + id % 10 + j;
                codes.add(map("code", code, "goodsName", g.get("name"), "endTime", "2030-12-31", "status", used.contains(code) ? 1
                        : done.stream().anyMatch(r -> r.get("codes") != null && ((List<?>) r.get("codes")).contains(code)) ? 2 : 0));
            }
            shop = shop != null ? shop : s.shop.shops.get(g.get("shopId"));
            items.add(map("orderItemId", id, "productId", g.get("id"), "productName", g.get("name"), "price", price, "num", n, "source", 1,
                    "canExpireback", 1, "canRefundAmount", String.format("%.2f", price * n), "goodsCardList", codes, "gdmmOrderRefundList", done));
        }
        if (scan) {
            String name = s.pay.payCodes.get(o.params.get("code")).get("shopName");
            shop = s.shop.shops.values().stream().filter(x -> x.get("name").equals(name)).findFirst().get();
        }
        int status = !o.paid ? 0 : scan ? 4 : states.getOrDefault(o.orderId, cards > 0 ? 5 : 1);
        Map<String, Object> a = s.order.addresses.getOrDefault(o.uid, Collections.emptyList()).stream()
                .filter(x -> String.valueOf(x.get("id")).equals(o.params.get("addressId"))).findFirst().orElse(map());
        List<Map<String, Object>> rs = refunds.stream().filter(r -> r.get("orderId").equals(o.orderId)).collect(Collectors.toList());
        return map("orderId", o.orderId, "orderSn", o.orderSn, "type", o.goodsType, "virtual", cards > 0, "status", status, "amount", o.amount,
                "payTime", time(o.addTime), "payName", s.pay.payOptions.get(o.paymentId - 1).get("name"), "phone", s.user.users.stream()
                        .filter(u -> u.uid == o.uid).findFirst().get().phone, "recipient", a.get("name"), "address", a.get("detail"),
                "shopId", shop.get("id"), "shopName", shop.get("name"), "tel", shop.get("tel"), "shopAddress", shop.get("address"),
                "lat", shop.get("lat"), "lng", shop.get("lng"), "orderItemList", items, "refund", rs.isEmpty() ? null : rs.get(rs.size() - 1),
                "logistics", status == 2 || status == 3 ? Arrays.asList("快递已签收", "运输中: 南京转运中心", "商家已发货") : null);
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }
}
