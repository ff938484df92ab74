/*
 * Part of the stand-in server: union choice batches, news, short videos, details (programmes with their album),
 * comments (anonymous, replies; new or hot first) and praise. Albums, videos and collecting
 * them are the zjfm ones (ZjHomeRoutes).
 */
package com.evmetro.znj.server;

import java.util.*;
import java.util.stream.*;

public class UnionRoutes {

	/** News h*, short videos s*. */
	public final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
	/** All comments, oldest first: commentId, id, uid, content, imgs, anonymous, replyId, replyTo. */
	public final List<Map<String, Object>> comments = new ArrayList<>();
	/** "uid:id" of each praise. */
	public final Set<String> praises = new HashSet<>();

	UnionRoutes(StubServer s) {
		ZjHomeRoutes z = s.zjHome;
		for (int i = 1; i <= 3; i++) {
			item("h" + i, "news", "南京热点新闻" + i);
			item("s" + i, "svideo", "城市短视频" + i).put("url", "https://media.example/short/s" + i + ".mp4");
		}
		s.route("union/list", req -> {
			String type = req.need("type");
			switch (type) {
				case "audio":
				case "video":
					return batch(z.rank(type.equals("audio") ? "album" : "video"), req.getInt("batch", 0), "u" + type.replace("audio", "album"));
				case "latestAudio":
					return z.programs("a4");
				case "latestVideo":
					return batch(z.rank("video").subList(2, 4), 0, "uvideo");
				case "collect":
					String mine = s.user(req) + ":album:";
					return z.collects.stream().filter(c -> c.startsWith(mine)).sorted()
							.map(c -> retype(z.items.get(c.substring(mine.length())), "ualbum")).collect(Collectors.toList());
				default:
					return items.values().stream().filter(i -> i.get("type").equals(type)).collect(Collectors.toList());
			}
		});
		s.route("union/detail", req -> {
			String id = req.need("id");
			Integer uid = req.session == null ? null : s.sessions.get(req.session);
			Map<String, Object> d = new LinkedHashMap<>(find(z, id));
			d.putIfAbsent("desc", d.get("name") + " 的简介");
			d.put("time", "2024-05-0" + id.charAt(id.length() - 1));
			d.put("author", "南京广播");
			d.put("from", "联盟台");
			d.put("praise", praises.stream().filter(p -> p.endsWith(":" + id)).count());
			d.put("praised", praises.contains(uid + ":" + id));
			d.put("collected", z.collects.contains(uid + ":" + d.get("type") + ":" + id));
			d.put("commentNum", comments.stream().filter(c -> c.get("id").equals(id)).count());
			if ("video".equals(d.get("type"))) {
				d.put("type", "uvideo");
				d.put("url", "https://media.example/union/" + id + ".mp4");
				d.put("list", z.rank("video").stream().sorted(Comparator.comparing(v -> (String) v.get("id"))).collect(Collectors.toList()));
			} else if (d.containsKey("albumId")) {
				d.put("list", z.programs((String) d.get("albumId")));
			}
			return d;
		});
		s.route("union/comments", req -> {
			Integer uid = req.session == null ? null : s.sessions.get(req.session);
			List<Map<String, Object>> list = new ArrayList<>();
			for (Map<String, Object> c : comments) {
				if (c.get("id").equals(req.need("id"))) {
					Map<String, Object> v = new LinkedHashMap<>(c);
					v.put("userName", name(c) + (c.get("replyTo") == null ? "" : " 回复 " + c.get("replyTo")));
					v.put("isOwn", c.get("uid").equals(uid) ? "1" : "0");
					v.put("hot", comments.stream().filter(r -> c.get("commentId").equals(r.get("replyId"))).count());
					list.add(0, v);
				}
			}
			if ("hot".equals(req.get("sort"))) {
				list.sort(Comparator.comparingLong(v -> -(Long) v.get("hot")));
			}
			return list;
		});
		s.route("union/comment/post", req -> {
			Map<String, Object> c = new LinkedHashMap<>();
			c.put("commentId", String.valueOf(comments.size() + 1));
			c.put("uid", s.user(req));
			c.put("id", find(z, req.need("id")).get("id"));
			c.put("content", req.get("content"));
			String imgs = req.get("imgs") == null ? "" : req.get("imgs");
			c.put("imgs", imgs.isEmpty() ? new ArrayList<>() : Arrays.asList(imgs.split(",")));
			c.put("anonymous", "1".equals(req.get("anonymous")));
			c.put("createTime", "刚刚");
			comments.stream().filter(r -> r.get("commentId").equals(req.get("replyId"))).findFirst().ifPresent(r -> {
				c.put("replyId", r.get("commentId"));
				c.put("replyTo", name(r));
			});
			if (String.valueOf(c.get("content")).trim().isEmpty() && imgs.isEmpty()) {
				throw new StubServer.Fail(2002, "请输入评论内容");
			}
			comments.add(c);
			StubServer.log("comment " + c);
			return c.get("commentId");
		});
		s.route("union/praise", req -> {
			String key = s.user(req) + ":" + find(z, req.need("id")).get("id");
			boolean praised = praises.add(key) || !praises.remove(key);
			StubServer.log((praised ? "praised " : "un-praised ") + key);
			return praised;
		});
	}

	private Map<String, Object> item(String id, String type, String name) {
		Map<String, Object> i = new LinkedHashMap<>();
		i.put("id", id);
		i.put("type", type);
		i.put("name", name);
		i.put("logo", "https://img.example/union/" + id + ".png");
		items.put(id, i);
		return i;
	}

	/** Three of the list, the next three for each batch, with the given type. */
	private static List<Map<String, Object>> batch(List<Map<String, Object>> all, int b, String type) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (int k = 0; k < Math.min(3, all.size()); k++) {
			list.add(retype(all.get((b * 3 + k) % all.size()), type));
		}
		return list;
	}

	private static Map<String, Object> retype(Map<String, Object> i, String type) {
		Map<String, Object> copy = new LinkedHashMap<>(i);
		copy.put("type", type);
		return copy;
	}

	private Map<String, Object> find(ZjHomeRoutes z, String id) throws StubServer.Fail {
		Map<String, Object> i = items.containsKey(id) ? items.get(id) : z.items.get(id);
		if (i == null) {
			throw new StubServer.Fail(2404, "内容不存在");
		}
		return i;
	}

	private static String name(Map<String, Object> c) {
		return Boolean.TRUE.equals(c.get("anonymous")) ? "匿名用户" : "用户" + c.get("uid");
	}
}
