/*
 * Part of the stand-in server: union choice batches, news, short videos, FM channels by tab, details
 * (videos, news, programmes), comments (anonymous, replies; new or hot first) and praise. Albums, videos,
 * programmes and their collection are the zjfm ones (ZjHomeRoutes).
 */
package com.evmetro.znj.server;

import java.util.*;
import java.util.stream.Collectors;

public class UnionRoutes {

  /** News h*, short videos s*, FM channels f* (with their tab). */
  public final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
  /** All comments, oldest first: commentId, id, uid, content, imgs, anonymous, replyTo. */
  public final List<Map<String, Object>> comments = new ArrayList<>();
  /** "uid:id" of each praise. */
  public final Set<String> praises = new HashSet<>();
  /** While true the FM channel lists fail. */
  public boolean fmDown;

  UnionRoutes(StubServer s) {
    ZjHomeRoutes z = s.zjHome;
    String[] tabs = {"新闻", "音乐", "交通"};
    for (int i = 1; i <= 3; i++) {
      item("h" + i, "news", "南京热点新闻" + i, "第" + i + "条热点新闻的正文");
      item("s" + i, "svideo", "城市短视频" + i, "短视频" + i + "的简介").put("url", "https://media.example/short/s" + i + ".mp4");
      item("f" + i, "channel", tabs[i - 1] + "广播 FM 10" + i, tabs[i - 1] + "频道, 全天播出").put("tab", tabs[i - 1]);
    }
    s.route("union/list", req -> {
      String type = req.need("type");
      int b = req.getInt("batch", 0);
      switch (type) {
        case "audio":
          return batch(z.rank("album"), b, "ualbum");
        case "video":
          return batch(z.rank("video"), b, "uvideo");
        case "latestAudio":
          return batch(z.programs("a4"), b, null);
        case "latestVideo":
          return batch(z.rank("video").subList(2, 4), b, "uvideo");
        case "collect":
          String mine = s.user(req) + ":album:";
          return z.collects.stream().filter(c -> c.startsWith(mine)).sorted()
              .map(c -> retype(z.items.get(c.substring(mine.length())), "ualbum")).collect(Collectors.toList());
        case "fmTab":
          return java.util.Arrays.stream(tabs).map(t -> retype(Collections.singletonMap("name", t), "tab")).collect(Collectors.toList());
        case "channel":
          if (fmDown) {
            throw new StubServer.Fail(3001, "频道加载失败");
          }
          return of("channel").stream().filter(i -> i.get("tab").equals(req.get("keyword"))).collect(Collectors.toList());
        default:
          return of(type);
      }
    });
    s.route("union/detail", req -> {
      String id = req.need("id");
      Integer uid = uid(s, req);
      Map<String, Object> d = new LinkedHashMap<>(find(z, id));
      d.putIfAbsent("desc", d.get("name") + " 的简介");
      d.put("time", "2024-05-0" + (1 + id.charAt(id.length() - 1) % 9));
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
        List<Map<String, Object>> list = z.programs((String) d.get("albumId"));
        if ("desc".equals(req.get("order"))) {
          Collections.reverse(list);
        }
        d.put("list", list);
      }
      return d;
    });
    s.route("union/comments", req -> {
      String id = req.need("id");
      Integer uid = uid(s, req);
      List<Map<String, Object>> list = new ArrayList<>();
      for (Map<String, Object> c : comments) {
        if (c.get("id").equals(id)) {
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
      int uid = s.user(req);
      Map<String, Object> c = new LinkedHashMap<>();
      c.put("commentId", String.valueOf(comments.size() + 1));
      c.put("id", find(z, req.need("id")).get("id"));
      c.put("uid", uid);
      c.put("content", req.get("content"));
      c.put("imgs", req.get("imgs") == null || req.get("imgs").isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(req.get("imgs").split(",")));
      c.put("anonymous", "1".equals(req.get("anonymous")));
      c.put("createTime", "刚刚");
      comments.stream().filter(r -> r.get("commentId").equals(req.get("replyId"))).findFirst().ifPresent(r -> {
        c.put("replyId", r.get("commentId"));
        c.put("replyTo", name(r));
      });
      if ((c.get("content") == null || c.get("content").toString().trim().isEmpty()) && ((List<?>) c.get("imgs")).isEmpty()) {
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

  private Map<String, Object> item(String id, String type, String name, String desc) {
    Map<String, Object> i = new LinkedHashMap<>();
    i.put("id", id);
    i.put("type", type);
    i.put("name", name);
    i.put("desc", desc);
    i.put("logo", "https://img.example/union/" + id + ".png");
    items.put(id, i);
    return i;
  }

  private List<Map<String, Object>> of(String type) {
    return items.values().stream().filter(i -> i.get("type").equals(type)).collect(Collectors.toList());
  }

  /** Three of the list, the next three for each batch; type replaces the items' type. */
  private static List<Map<String, Object>> batch(List<Map<String, Object>> all, int b, String type) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (int k = 0; k < Math.min(3, all.size()); k++) {
      Map<String, Object> i = all.get((b * 3 + k) % all.size());
      list.add(type == null ? i : retype(i, type));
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

  private static Integer uid(StubServer s, StubServer.Req req) {
    return req.session == null ? null : s.sessions.get(req.session);
  }
}
