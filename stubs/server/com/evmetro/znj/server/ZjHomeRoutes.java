/*
 * Part of the stand-in server: the zjfm home and radio (choice and radio heads, ranks, albums with
 * their programmes and audio URLs, anchors and their dynamics, city radios, collect / follow state
 * per user, programme comments, search with hot words).
 */
package com.evmetro.znj.server;

import java.util.*;
import java.util.stream.*;

/**
 * Seeds an in-memory catalogue of albums, programmes, videos, anchors, radios and links, then
 * registers route handlers on the given StubServer that read and change that shared state. Lookups
 * go through find, which throws Fail 2404 when the id is unknown or the type differs. Collect and
 * follow toggle a "uid:..." key in a set: a successful add means it is now on, otherwise the key
 * is removed. Read routes get the user through uid, which gives null when there is no login, while
 * write routes call s.user directly. Hot picks step through the programmes in threes and wrap with
 * modulo, so batch 4 of 12 programmes gives indices 12, 13 and 14 mod 12, which are 0, 1 and 2.
 */
public class ZjHomeRoutes {

	/** Every item the app can show, by id: albums a*, programmes p*, videos v*, anchors n*, radios r*, links l*. */
	public final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
	/** Anchor id -> the user id that owns it. */
	public final Map<String, Integer> anchorUid = new LinkedHashMap<>();
	/** "uid:type:id" of each collected album / programme. */
	public final Set<String> collects = new HashSet<>();
	/** "uid:anchorId" of each follow. */
	public final Set<String> follows = new HashSet<>();
	/** Published dynamics: anchorId, content, pics, video, privacy. */
	public final List<Map<String, String>> dynamics = new ArrayList<>();
	/** Programme or radio id -> its comments (newest first). */
	public final Map<String, List<Map<String, Object>>> comments = new LinkedHashMap<>();
	public final List<String> hotWords = new ArrayList<>(java.util.Arrays.asList("南京", "音乐", "故事"));

	ZjHomeRoutes(StubServer s) {
		String media = "https://media.example/zjfm/", h5 = "https://app-host.example/h5/zjfm/";
		item("a1", "album", "南京故事", 1234567, null, "n1");
		item("a2", "album", "城市夜话", 56789, null, "n2");
		item("a3", "album", "金陵往事", 8800, null, "n1");
		item("a4", "album", "音乐下午茶", 230000000, null, "n3");
		for (int a = 1; a <= 4; a++) {
			for (int k = 1; k <= 3; k++) {
				item("p" + a + k, "program", items.get("a" + a).get("name") + " 第" + k + "期", a * 1000 + k, media + "p" + a + k + ".mp3", "a" + a);
			}
		}
		for (int v = 1; v <= 4; v++) {
			item("v" + v, "video", "城市视频" + v, v * 30000, null, null).put("linkUrl", h5 + "video/v" + v);
		}
		item("n1", "anchor", "小南", 0, null, null).put("desc", "南京本地主播, 讲述城市故事");
		item("n2", "anchor", "夜猫", 0, null, null).put("desc", "深夜电台主持");
		item("n3", "anchor", "乐乐", 0, null, null).put("desc", "音乐节目主持");
		anchorUid.put("n1", 10001);
		anchorUid.put("n2", 10002);
		anchorUid.put("n3", 10003);
		item("r1", "radio", "南京新闻广播", 90000, media + "live/r1.m3u8", null).put("desc", "FM 106.9 新闻资讯");
		item("r2", "radio", "南京音乐广播", 70000, media + "live/r2.m3u8", null).put("desc", "FM 105.8 音乐");
		items.get("r1").put("tab", "新闻");
		items.get("r2").put("tab", "音乐");
		String[] links = {"话题: 城市记忆", "话题: 周末去哪", "活动: 读书会", "活动: 音乐节", "头条: 地铁新线开通", "头条: 秦淮灯会开幕"};
		for (int i = 0; i < links.length; i++) {
			item("l" + (i + 1), "link", links[i], 0, null, null).put("linkUrl", h5 + "link/l" + (i + 1));
		}
		comment("p11", "听众甲", "讲得真好");
		comment("p11", "听众乙", "期待下一期");
		comment("r1", "老南京", "每天早上都听");

		s.route("zjfm/home/choice", req -> {
			Map<String, Object> head = new LinkedHashMap<>();
			head.put("hot", hot(req.getInt("batch", 0)));
			head.put("audio", pick("a1", "a2", "a3"));
			head.put("video", pick("v1", "v2", "v3"));
			head.put("audioRank", rank("album").subList(0, 3));
			head.put("videoRank", rank("video").subList(0, 3));
			head.put("latestAudio", pick("p43", "p33", "p23"));
			head.put("latestVideo", pick("v4", "v3"));
			return head;
		});
		s.route("zjfm/home/choice/hot", req -> hot(req.getInt("batch", 0)));
		s.route("zjfm/home/radio", req -> {
			Map<String, Object> head = new LinkedHashMap<>();
			head.put("listen", pick("r1", "r2"));
			head.put("topic", pick("l1", "l2"));
			head.put("quality", pick("a4", "a1"));
			head.put("activity", pick("l3", "l4"));
			head.put("anchors", pick("n1", "n2", "n3"));
			head.put("headlines", pick("l5", "l6"));
			return head;
		});
		s.route("zjfm/choice/rank", req -> rank(req.need("type")));
		s.route("zjfm/album/detail", req -> {
			Map<String, Object> album = new LinkedHashMap<>(find(req.need("albumId"), "album"));
			album.put("desc", album.get("name") + " 由主播" + items.get(album.get("anchorId")).get("name") + "主持");
			album.put("collected", uid(s, req) != null && collects.contains(uid(s, req) + ":album:" + album.get("id")));
			album.put("programs", programs((String) album.get("id")));
			return album;
		});
		s.route("zjfm/collect", req -> {
			String key = s.user(req) + ":" + req.need("type") + ":" + find(req.need("id"), req.need("type")).get("id");
			boolean collected = collects.add(key) || !collects.remove(key);
			StubServer.log((collected ? "collected " : "un-collected ") + key);
			return collected;
		});
		s.route("zjfm/anchor/detail", req -> {
			Map<String, Object> anchor = new LinkedHashMap<>(find(req.need("anchorId"), "anchor"));
			String id = (String) anchor.get("id");
			Integer uid = uid(s, req);
			anchor.put("intro", anchor.get("desc"));
			anchor.put("bg", anchor.get("logo"));
			anchor.put("fans", 100 + follows.stream().filter(f -> f.endsWith(":" + id)).count());
			anchor.put("followed", uid != null && follows.contains(uid + ":" + id));
			anchor.put("self", uid != null && uid.equals(anchorUid.get(id)));
			anchor.put("albums", items.values().stream().filter(i -> id.equals(i.get("anchorId"))).collect(Collectors.toList()));
			anchor.put("dynamics", dynamics.stream().filter(d -> id.equals(d.get("anchorId")) && ("0".equals(d.get("privacy")) || anchor.get("self").equals(true)))
					.map(d -> d.get("content")).collect(Collectors.toList()));
			return anchor;
		});
		s.route("zjfm/anchor/follow", req -> {
			String key = s.user(req) + ":" + find(req.need("anchorId"), "anchor").get("id");
			boolean followed = follows.add(key) || !follows.remove(key);
			StubServer.log((followed ? "followed " : "un-followed ") + key);
			return followed;
		});
		s.route("zjfm/anchor/dynamic/publish", req -> {
			int uid = s.user(req);
			String anchorId = anchorUid.entrySet().stream().filter(e -> e.getValue() == uid).map(Map.Entry::getKey).findFirst()
					.orElseThrow(() -> new StubServer.Fail(2001, "只有主播可以发布动态"));
			if (req.get("content") == null || req.get("content").trim().isEmpty()) {
				throw new StubServer.Fail(2002, "请输入动态内容");
			}
			Map<String, String> d = new LinkedHashMap<>();
			d.put("anchorId", anchorId);
			for (String k : new String[]{"content", "pics", "video", "privacy"}) {
				d.put(k, req.get(k) == null ? "" : req.get(k));
			}
			dynamics.add(0, d);
			StubServer.log("dynamic of " + anchorId + ": " + d);
			return true;
		});
		s.route("zjfm/user/info", req -> {
			int uid = s.user(req);
			long followNum = follows.stream().filter(f -> f.startsWith(uid + ":")).count();
			long collectNum = collects.stream().filter(c -> c.startsWith(uid + ":")).count();
			Map<String, Object> info = new LinkedHashMap<>();
			info.put("level", "Lv" + (1 + (followNum + collectNum) / 3));
			info.put("followNum", followNum);
			return info;
		});
		s.route("zjfm/comments", req -> {
			List<Map<String, Object>> list = comments.getOrDefault(find(req.need("targetId"), null).get("id"), new ArrayList<>());
			Map<String, Object> page = new LinkedHashMap<>();
			page.put("total", list.size());
			page.put("list", list);
			return page;
		});
		s.route("zjfm/city/radio/detail", req -> find(req.need("radioId"), "radio"));
		s.route("zjfm/search/hot", req -> hotWords);
		s.route("zjfm/search", req -> {
			String keyword = req.need("keyword"), type = req.need("type");
			return items.values().stream().filter(i -> i.get("type").equals(type) && ((String) i.get("name")).contains(keyword))
					.collect(Collectors.toList());
		});
	}

	private Map<String, Object> item(String id, String type, String name, long views, String url, String parent) {
		Map<String, Object> i = new LinkedHashMap<>();
		i.put("id", id);
		i.put("type", type);
		i.put("name", name);
		i.put("logo", "https://img.example/zjfm/" + id + ".png");
		i.put("total_view", views);
		if (url != null) {
			i.put("url", url);
		}
		if (parent != null) {
			i.put(type.equals("album") ? "anchorId" : "albumId", parent);
		}
		items.put(id, i);
		return i;
	}

	/** Adds a comment to a programme or radio, newest first. */
	public void comment(String targetId, String nickName, String content) {
		Map<String, Object> c = new LinkedHashMap<>();
		c.put("nickName", nickName);
		c.put("content", content);
		comments.computeIfAbsent(targetId, k -> new ArrayList<>()).add(0, c);
	}

	private Map<String, Object> find(String id, String type) throws StubServer.Fail {
		Map<String, Object> i = items.get(id);
		if (i == null || type != null && !type.equals(i.get("type"))) {
			throw new StubServer.Fail(2404, "内容不存在");
		}
		return i;
	}

	private List<Map<String, Object>> pick(String... ids) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (String id : ids) {
			list.add(items.get(id));
		}
		return list;
	}

	/** All items of a type by play count, highest first. */
	public List<Map<String, Object>> rank(String type) {
		return items.values().stream().filter(i -> i.get("type").equals(type))
				.sorted(Comparator.comparingLong(i -> -((Number) i.get("total_view")).longValue())).collect(Collectors.toList());
	}

	/** Three of the albums and programmes, another three for each batch. */
	private List<Map<String, Object>> hot(int batch) {
		List<Map<String, Object>> all = items.values().stream().filter(i -> i.get("type").equals("program")).collect(Collectors.toList());
		List<Map<String, Object>> list = new ArrayList<>();
		for (int k = 0; k < 3; k++) {
			list.add(all.get((batch * 3 + k) % all.size()));
		}
		return list;
	}

	public List<Map<String, Object>> programs(String albumId) {
		return items.values().stream().filter(i -> albumId.equals(i.get("albumId"))).collect(Collectors.toList());
	}

	static Integer uid(StubServer s, StubServer.Req req) {
		try {
			return s.user(req);
		} catch (StubServer.Fail f) {
			return null;
		}
	}
}
