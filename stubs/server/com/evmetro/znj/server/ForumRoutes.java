/*
 * Part of the stand-in server: forum modules and their follows, posts (a post with goodsId goes to the goods
 * module and into the goods' discussions) and replies, each with author, anonymity and uploaded images.
 */
package com.evmetro.znj.server;

import static com.evmetro.znj.server.ShopRoutes.*;

import java.util.*;
import java.util.stream.*;

public class ForumRoutes {

	public final List<Map<String, Object>> modules = new ArrayList<>(), posts = new ArrayList<>(), replies = new ArrayList<>();
	/** "uid:moduleId" of each module follow. */
	public final Set<String> follows = new HashSet<>();

	ForumRoutes(StubServer s) {
		modules.add(map("id", 1, "name", "南京生活", "logo", "https://img.example/forum1.png"));
		modules.add(map("id", 2, "name", "商品讨论", "logo", "https://img.example/forum2.png"));
		posts.add(map("id", 1, "moduleId", 1, "uid", 10001, "userName", "南京市民", "title", "欢迎来到南京生活", "content", "版规[微笑]",
				"video", "https://media.example/forum/welcome.mp4", "top", "1", "anonymous", "0", "replyNum", 0, "rewardNum", 0, "time", System.currentTimeMillis()));
		s.route("forum/module/detail", req -> {
			Map<String, Object> m = new HashMap<>(find(modules, req.getInt("moduleId", 1)));
			List<Map<String, Object>> list = posts.stream().filter(p -> p.get("moduleId").equals(m.get("id"))).collect(Collectors.toList());
			m.put("posts", list);
			m.put("top", list.stream().filter(p -> "1".equals(p.get("top"))).collect(Collectors.toList()));
			m.put("subjectNum", list.size());
			m.put("replyNum", list.stream().mapToInt(p -> (int) p.get("replyNum")).sum());
			m.put("todayNum", list.stream().filter(p -> (long) p.get("time") > System.currentTimeMillis() - 86400_000L).count());
			Integer uid = req.session == null ? null : s.sessions.get(req.session);
			m.put("follow", follows.contains(uid + ":" + m.get("id")));
			return m;
		});
		s.route("forum/module/follow", req -> {
			String key = s.user(req) + ":" + find(modules, req.getInt("moduleId", 0)).get("id");
			return map("follow", follows.add(key) || !follows.remove(key));
		});
		s.route("forum/post/add", req -> {
			int uid = s.user(req);
			if (req.get("title") == null || req.need("content").trim().isEmpty()) {
				throw new StubServer.Fail(4001, "请输入标题和内容");
			}
			Map<String, Object> p = author(s, uid, req, map("id", posts.size() + 1, "replyNum", 0, "rewardNum", 0, "title", req.get("title"),
					"moduleId", find(modules, req.getInt("moduleId", req.get("goodsId") == null ? 1 : 2)).get("id"),
					"color", req.get("color"), "top", req.get("top"), "goodsId", req.get("goodsId")));
			posts.add(p);
			if (req.get("goodsId") != null) {
				s.shop.discussions.computeIfAbsent(req.getInt("goodsId", 0), k -> new ArrayList<>()).add(0, map("id", p.get("id"), "name", p.get("userName"), "desc", p.get("title")));
			}
			StubServer.log("post " + p);
			return p;
		});
		s.route("forum/post/detail", req -> {
			Map<String, Object> p = new HashMap<>(find(posts, req.getInt("postId", 0)));
			p.put("module", find(modules, (int) p.get("moduleId")));
			p.put("goods", p.get("goodsId") == null ? null : s.shop.goods.get(Integer.parseInt((String) p.get("goodsId"))));
			p.put("replies", replies.stream().filter(r -> r.get("postId").equals(p.get("id"))).collect(Collectors.toList()));
			return p;
		});
		s.route("forum/reply/add", req -> {
			Map<String, Object> p = find(posts, req.getInt("postId", 0));
			if (req.get("content") == null && req.get("images") == null) {
				throw new StubServer.Fail(4002, "请输入回复内容");
			}
			replies.add(author(s, s.user(req), req, map("postId", p.get("id"))));
			p.put("replyNum", (int) p.get("replyNum") + 1);
			return p;
		});
	}

	private static Map<String, Object> author(StubServer s, int uid, StubServer.Req req, Map<String, Object> item) {
		UserRoutes.User u = s.user.users.stream().filter(x -> x.uid == uid).findFirst().get();
		boolean anonymous = "1".equals(req.get("anonymous"));
		item.putAll(map("uid", uid, "userName", anonymous ? "匿名用户" : u.nickName, "headImg", anonymous ? null : u.headImg,
				"anonymous", anonymous ? "1" : "0", "content", req.get("content"), "images", req.get("images"), "time", System.currentTimeMillis()));
		return item;
	}

	private static Map<String, Object> find(List<Map<String, Object>> list, int id) throws StubServer.Fail {
		return list.stream().filter(m -> m.get("id").equals(id)).findFirst().orElseThrow(() -> new StubServer.Fail(4003, "内容不存在"));
	}
}
