/*
 * Part of the stand-in server: zjfm lives (video, TV and union), their comments (newest first, paged),
 * view counts, sensitive words, the goods shown in a live, and comment picture uploads.
 */
package com.evmetro.znj.server;

import java.text.*;
import java.util.*;

/**
 * Keeps lives, comments, sensitive words and uploads in memory and registers handlers on the
 * StubServer that work on them. Detail and view-count routes fetch a live by id and type through
 * live(req, type), which fails with 2001 otherwise. Posting a comment checks the login, whether
 * comments are open and the sensitive words, in that order, then appends the comment with a rising
 * id. The listing walks the comments backwards so the newest come first, then pages them: page 2
 * of size 10 starts at index 10, clamped to the list size.
 */
public class ZjRoutes {

	/** A live: type 0 video, 1 TV, 2 union; status 1 live, 2 not started, 3 ended. */
	public static class Live {
		public String id, name, description = "", logo = "", shareImg = "", playUrl, status, isComment = "1", isShowGoodsBtn = "0";
		public transient int type;
		public transient int viewNum;
		public transient List<Map<String, Object>> goods = new ArrayList<>();
	}

	public static class Comment {
		public int id, uid, type;
		public String liveId, content, imgs;
		public boolean anonymous;
		public long time;
	}

	public final Map<String, Live> lives = new LinkedHashMap<>();
	/** All comments, oldest first. */
	public final List<Comment> comments = new ArrayList<>();
	public final List<String> sensitiveWords = new ArrayList<>();
	public final List<String> uploads = new ArrayList<>();
	private int nextId = 1;

	ZjRoutes(StubServer s) {
		live("101", 0, "南京新闻广播视频直播", "1");
		live("201", 1, "南京新闻综合频道", "1");
		live("202", 1, "南京教科频道", "2");
		live("301", 2, "联盟直播: 城市夜话", "3");
		lives.get("201").isShowGoodsBtn = "1";
		lives.get("201").goods.add(goods("雨花茶礼盒", "128.00"));
		lives.get("201").goods.add(goods("盐水鸭", "58.00"));
		sensitiveWords.add("赌博");
		sensitiveWords.add("诈骗");

		s.route("zjfm/v1/live/list", req -> {
			List<Live> out = new ArrayList<>();
			for (Live l : lives.values()) {
				if (l.type == 0 && (isEmpty(req.get("liveId")) || l.id.equals(req.get("liveId")))) {
					out.add(l);
				}
			}
			if (out.isEmpty()) {
				throw new StubServer.Fail(2001, "直播不存在");
			}
			return out;
		});
		s.route("zjfm/v1/tv/detail", req -> live(req, 1));
		s.route("union/live/detail", req -> live(req, 2));
		s.route("union/live/list", req -> {
			List<Live> out = new ArrayList<>();
			for (Live l : lives.values()) {
				if (l.type == 2) {
					out.add(l);
				}
			}
			return page(out, req.getInt("page", 1), 10);
		});
		s.route("zjfm/v1/live/comments", req -> {
			Integer uid = s.sessions.get(String.valueOf(req.session));
			String liveId = req.need("liveId");
			int type = req.getInt("type", 0);
			List<Map<String, Object>> out = new ArrayList<>();
			for (int i = comments.size() - 1; i >= 0; i--) {
				Comment c = comments.get(i);
				if (c.liveId.equals(liveId) && c.type == type) {
					out.add(view(c, uid));
				}
			}
			return page(out, req.getInt("page", 1), req.getInt("pageSize", 10));
		});
		s.route("zjfm/v1/live/comment/post", req -> {
			int uid = s.user(req);
			Live live = lives.get(req.need("liveId"));
			if (live == null) {
				throw new StubServer.Fail(2001, "直播不存在");
			}
			if ("0".equals(live.isComment)) {
				throw new StubServer.Fail(2002, "该直播已关闭评论");
			}
			String content = req.get("content") == null ? "" : req.get("content");
			for (String w : sensitiveWords) {
				if (content.contains(w)) {
					throw new StubServer.Fail(2003, "内容包含敏感词");
				}
			}
			Comment c = new Comment();
			c.id = nextId++;
			c.uid = uid;
			c.liveId = live.id;
			c.type = req.getInt("type", 0);
			c.content = content;
			c.imgs = req.get("imgs");
			c.anonymous = req.getInt("anonymous", 0) == 1;
			c.time = System.currentTimeMillis();
			comments.add(c);
			StubServer.log("comment " + c.id + " by user " + uid + " on live " + live.id + ": " + content);
			return c.id;
		});
		s.route("zjfm/v1/live/comment/delete", req -> {
			int uid = s.user(req);
			for (Comment c : comments) {
				if (String.valueOf(c.id).equals(req.get("commentId"))) {
					if (c.uid != uid) {
						throw new StubServer.Fail(2004, "只能删除自己的评论");
					}
					comments.remove(c);
					StubServer.log("comment " + c.id + " deleted");
					return null;
				}
			}
			throw new StubServer.Fail(2005, "评论不存在");
		});
		s.route("zjfm/v2/tv/viewNum", req -> ++live(req, 1).viewNum);
		s.route("zjfm/v2/video/viewNum", req -> ++live(req, 0).viewNum);
		s.route("zjfm/v1/sensitiveWords", req -> sensitiveWords);
		s.route("zjfm/v1/live/goods", req -> lives.containsKey(req.get("liveId")) ? lives.get(req.get("liveId")).goods : new ArrayList<>());
		s.route("zjfm/v1/upload", req -> {
			s.user(req);
			String url = "https://img.example/zjfm/" + uploads.size() + "_" + req.need("name");
			uploads.add(url);
			StubServer.log("upload " + url + " (" + req.body.length() + " chars)");
			return url;
		});
	}

	private void live(String id, int type, String name, String status) {
		Live l = new Live();
		l.id = id;
		l.type = type;
		l.name = name;
		l.status = status;
		l.playUrl = "rtmp://live.example/" + id;
		lives.put(id, l);
	}

	private static Map<String, Object> goods(String name, String price) {
		Map<String, Object> g = new LinkedHashMap<>();
		g.put("name", name);
		g.put("price", price);
		g.put("linkUrl", "https://app-host.example/h5/goods.html");
		return g;
	}

	private Live live(StubServer.Req req, int type) throws StubServer.Fail {
		Live l = lives.get(req.need("liveId"));
		if (l == null || l.type != type) {
			throw new StubServer.Fail(2001, "直播不存在");
		}
		return l;
	}

	private static Map<String, Object> view(Comment c, Integer uid) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("commentId", String.valueOf(c.id));
		m.put("userName", c.anonymous ? "匿名用户" : "用户" + c.uid);
		m.put("content", c.content);
		m.put("createTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(c.time)));
		m.put("imgs", isEmpty(c.imgs) ? new ArrayList<>() : java.util.Arrays.asList(c.imgs.split(",")));
		m.put("isOwn", uid != null && uid == c.uid ? "1" : "0");
		return m;
	}

	private static <T> List<T> page(List<T> all, int page, int size) {
		int from = Math.min(all.size(), (page - 1) * size);
		return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
