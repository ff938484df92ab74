/*
 * Part of the stand-in server: forum modules and their follows, posts (a post with goodsId goes to the goods
 * module and into the goods' discussions) and replies, each with author, anonymity and uploaded images; the
 * users' pages (profile fields, photos, tags, follows/fans, shields, their forum and FM posts/replies), medals
 * sold through pay orders (goodsType MEDAL), tag applications, rewards in food stamps, invitations (users
 * registered with the uid as code) and the help items.
 */
package com.evmetro.znj.server;

import static com.evmetro.znj.server.ShopRoutes.*;

import java.util.*;
import java.util.stream.*;

public class ForumRoutes {

	public final List<Map<String, Object>> modules = new ArrayList<>(), posts = new ArrayList<>(), replies = new ArrayList<>();
	/** "uid:moduleId" module follows, "uid:uid" user follows and shields, "uid:tag" tag applications. */
	public final Set<String> follows = new HashSet<>(), userFollows = new HashSet<>(), shields = new HashSet<>(), tagApplications = new HashSet<>();
	public final Map<Integer, Map<String, Object>> profiles = new HashMap<>();
	public final Map<Integer, Integer> stamps = new HashMap<>();
	public final List<Map<String, Object>> help = Arrays.asList(map("title", "如何发帖", "url", "https://app-host.example/h5/help/post.html"),
			map("title", "如何开通勋章", "url", "https://app-host.example/h5/help/medal.html"));

	ForumRoutes(StubServer s) {
		modules.add(map("id", 1, "name", "南京生活", "logo", "https://img.example/forum1.png"));
		modules.add(map("id", 2, "name", "商品讨论", "logo", "https://img.example/forum2.png"));
		posts.add(map("id", 1, "moduleId", 1, "uid", 10001, "userName", "南京市民", "title", "欢迎来到南京生活", "content", "版规[微笑]",
				"video", "https://media.example/forum/welcome.mp4", "top", "1", "anonymous", "0", "replyNum", 0, "rewardNum", 0, "time", System.currentTimeMillis()));
		String[] levels = {"普通", "白银", "黄金"};
		for (int i = 0; i < 3; i++) {
			// Fixed medal prices: keys "MEDAL:1:0" to "MEDAL:1:2" cost 10.0, 20.0 and 30.0.
			s.pay.prices.put("MEDAL:1:" + i, 10.0 * (i + 1));
		}
		s.route("forum/module/detail", req -> {
			Map<String, Object> m = new HashMap<>(module(req.getInt("moduleId", 1)));
			List<Map<String, Object>> list = posts.stream().filter(p -> p.get("moduleId").equals(m.get("id"))).collect(Collectors.toList());
			m.put("posts", list);
			m.put("top", list.stream().filter(p -> "1".equals(p.get("top"))).collect(Collectors.toList()));
			m.put("subjectNum", list.size());
			m.put("replyNum", list.stream().mapToInt(p -> (int) p.get("replyNum")).sum());
			m.put("todayNum", list.stream().filter(p -> (long) p.get("time") > System.currentTimeMillis() - 86400_000L).count());
			m.put("follow", follows.contains(ZjHomeRoutes.uid(s, req) + ":" + m.get("id")));
			return m;
		});
		s.route("forum/module/follow", req -> {
			return toggle(follows, s.user(req) + ":" + module(req.getInt("moduleId", 0)).get("id"));
		});
		s.route("forum/post/add", req -> {
			int uid = s.user(req);
			if (req.get("title") == null || req.need("content").trim().isEmpty()) {
				throw new StubServer.Fail(4001, "请输入标题和内容");
			}
			// Without moduleId, a post that carries goodsId goes to module 2 and any other post
			// goes to module 1.
			Map<String, Object> p = author(s, uid, req, map("id", posts.size() + 1, "replyNum", 0, "rewardNum", 0, "title", req.get("title"),
					"moduleId", module(req.getInt("moduleId", req.get("goodsId") == null ? 1 : 2)).get("id"),
					"color", req.get("color"), "top", req.get("top"), "goodsId", req.get("goodsId")));
			posts.add(p);
			if (req.get("goodsId") != null) {
				s.shop.discussions.computeIfAbsent(req.getInt("goodsId", 0), k -> new ArrayList<>()).add(0, map("id", p.get("id"), "name", p.get("userName"), "desc", p.get("title")));
			}
			StubServer.log("post " + p);
			return p;
		});
		s.route("forum/post/detail", req -> {
			Map<String, Object> p = new HashMap<>(post(req.getInt("postId", 0)));
			p.put("module", module((int) p.get("moduleId")));
			p.put("goods", p.get("goodsId") == null ? null : s.shop.goods.get(Integer.parseInt((String) p.get("goodsId"))));
			p.put("replies", replies.stream().filter(r -> r.get("postId").equals(p.get("id"))).collect(Collectors.toList()));
			return p;
		});
		s.route("forum/reply/add", req -> {
			Map<String, Object> p = post(req.getInt("postId", 0));
			if (req.get("content") == null && req.get("images") == null) {
				throw new StubServer.Fail(4002, "请输入回复内容");
			}
			replies.add(author(s, s.user(req), req, map("postId", p.get("id"), "title", p.get("title"))));
			p.put("replyNum", (int) p.get("replyNum") + 1);
			return p;
		});
		s.route("user/page", req -> {
			Integer me = ZjHomeRoutes.uid(s, req);
			int uid = req.get("uid") == null ? s.user(req) : req.getInt("uid", 0);
			UserRoutes.User u = s.user.users.stream().filter(x -> x.uid == uid).findFirst().orElseThrow(() -> new StubServer.Fail(4003, "用户不存在"));
			Map<String, Object> p = new HashMap<>(profile(uid));
			p.putIfAbsent("nickName", u.nickName);
			p.putIfAbsent("mobile", u.phone);
			p.put("headImg", u.headImg);
			p.put("uid", uid);
			// The level rises by one for every five posts, using long division: 0 to 4 posts give
			// Lv1, and 12 posts give 1 + 12/5 = Lv3.
			p.put("level", "Lv" + (1 + posts.stream().filter(x -> x.get("uid").equals(uid)).count() / 5));
			p.put("followNum", userFollows.stream().filter(f -> f.startsWith(uid + ":")).count());
			p.put("fansNum", userFollows.stream().filter(f -> f.endsWith(":" + uid)).count());
			p.put("follow", userFollows.contains(me + ":" + uid));
			p.put("shield", shields.contains(me + ":" + uid));
			p.put("self", me != null && me == uid);
			return p;
		});
		s.route("user/page/follow", req -> toggle(userFollows, s.user(req) + ":" + req.need("uid")));
		s.route("user/page/shield", req -> {
			String key = s.user(req) + ":" + req.need("uid");
			if ("1".equals(req.get("shield")) ? shields.add(key) : shields.remove(key)) {
				StubServer.log("shield " + key + " = " + req.get("shield"));
			}
			return map("shield", shields.contains(key));
		});
		s.route("user/page/save", req -> {
			Map<String, Object> p = profile(s.user(req));
			// A sent images value takes the place of value. For tags and photos the value is
			// appended to the list and also becomes the current tag or cover; any other field is
			// simply overwritten.
			String field = req.need("field"), value = req.get("images") != null ? req.get("images") : req.need("value");
			if (field.equals("tags") || field.equals("photos")) {
				((List<String>) p.get(field)).add(value);
				p.put(field.equals("photos") ? "cover" : "tag", value);
			} else {
				p.put(field, value);
			}
			return p;
		});
		s.route("user/page/list", req -> {
			int uid = req.get("uid") == null ? s.user(req) : req.getInt("uid", 0);
			String type = req.need("type");
			if (type.equals("fmPost")) {
				Set<String> anchors = s.zjHome.anchorUid.entrySet().stream().filter(e -> e.getValue() == uid).map(Map.Entry::getKey).collect(Collectors.toSet());
				return map("list", s.zjHome.dynamics.stream().filter(d -> anchors.contains(d.get("anchorId"))).collect(Collectors.toList()));
			}
			if (type.equals("fmReply")) {
				return map("list", s.zj.comments.stream().filter(c -> c.uid == uid).collect(Collectors.toList()));
			}
			// Anonymous posts and replies are filtered out, so they never appear on their author's
			// page.
			return map("list", (type.equals("post") ? posts : replies).stream().filter(p -> p.get("uid").equals(uid) && "0".equals(p.get("anonymous"))).collect(Collectors.toList()));
		});
		s.route("user/tag/apply", req -> {
			if (!tagApplications.add(s.user(req) + ":" + req.need("tag"))) {
				throw new StubServer.Fail(4004, "已申请过该标签");
			}
			return map("msg", "申请已提交, 等待审核");
		});
		s.route("medal/info", req -> {
			int uid = s.user(req);
			List<Object> list = new ArrayList<>();
			for (int i = 0; i < 3; i++) {
				String value = "1:" + i;
				list.add(map("type", levels[i], "price", s.pay.prices.get("MEDAL:" + value), "value", value,
						"open", s.pay.orders.stream().anyMatch(o -> o.uid == uid && o.paid && value.equals(o.value) && "MEDAL".equals(o.goodsType))));
			}
			return map("name", "社区达人", "condition", "发帖 10 篇", "levelUp", "白银起每月积分加倍", "limitDate", "一年", "otherLimit", "无",
					"balance", s.pay.balance(uid), "levels", list);
		});
		s.route("reward/info", req -> {
			Map<String, Object> p = post(req.getInt("postId", 0));
			return map("userName", p.get("userName"), "headImg", p.get("headImg"), "title", p.get("title"), "stamps", stamps.getOrDefault(s.user(req), 100));
		});
		s.route("reward/do", req -> {
			// A user missing from stamps counts as holding 100. A first reward of 30 leaves the
			// giver 70 and raises an author who has not been rewarded yet to 130.
			int uid = s.user(req), num = req.getInt("num", 0), left = stamps.getOrDefault(uid, 100);
			Map<String, Object> p = post(req.getInt("postId", 0));
			if (num <= 0 || num > left) {
				throw new StubServer.Fail(4005, "猫粮不足");
			}
			stamps.put(uid, left - num);
			stamps.put((int) p.get("uid"), stamps.getOrDefault((int) p.get("uid"), 100) + num);
			p.put("rewardNum", (int) p.get("rewardNum") + num);
			return map("stamps", left - num);
		});
		s.route("invite/detail", req -> {
			String code = String.valueOf(s.user(req));
			List<Object> list = s.user.users.stream().filter(u -> code.equals(u.invitationCode)).map(u -> map("nickName", u.nickName)).collect(Collectors.toList());
			return map("link", "https://app-host.example/h5/invite.html?code=" + code, "total", list.size(), "list", list);
		});
		s.route("help/list", req -> map("list", help));
	}

	private static Object toggle(Set<String> set, String key) {
		// When add succeeds the key was new and the answer is true. Otherwise remove drops the key
		// and returns true, so the answer is false. Either way the answer is the new follow state.
		return map("follow", set.add(key) || !set.remove(key));
	}

	private Map<String, Object> author(StubServer s, int uid, StubServer.Req req, Map<String, Object> item) {
		UserRoutes.User u = s.user.users.stream().filter(x -> x.uid == uid).findFirst().get();
		boolean anonymous = "1".equals(req.get("anonymous"));
		item.putAll(map("uid", uid, "userName", anonymous ? "匿名用户" : u.nickName, "headImg", anonymous ? null : u.headImg,
				"anonymous", anonymous ? "1" : "0", "content", req.get("content"), "images", req.get("images"), "time", System.currentTimeMillis()));
		return item;
	}

	private Map<String, Object> module(int id) throws StubServer.Fail {
		return modules.stream().filter(m -> m.get("id").equals(id)).findFirst().orElseThrow(() -> new StubServer.Fail(4006, "版块不存在"));
	}

	private Map<String, Object> post(int id) throws StubServer.Fail {
		return posts.stream().filter(m -> m.get("id").equals(id)).findFirst().orElseThrow(() -> new StubServer.Fail(4007, "帖子不存在"));
	}

	public Map<String, Object> profile(int uid) {
		return profiles.computeIfAbsent(uid, k -> map("tags", new ArrayList<>(), "photos", new ArrayList<>()));
	}
}
