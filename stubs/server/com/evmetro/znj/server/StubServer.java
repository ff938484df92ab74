/*
 * Stand-in for the app's server: a small in-memory HTTP backend on 127.0.0.1 (JDK HttpServer).
 * Every answer is the app's JsonCallback envelope {code, msg, data}, computed from the request and the
 * state kept here. Each area's paths are registered by a *Routes class of this package. It prints each
 * request with the headers that the app's HeaderInterceptor adds, and each notable event.
 */
package com.evmetro.znj.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;

public class StubServer {

	/** One path's handler: returns the envelope's data, or throws {@link Fail}. */
	public interface Handler {
		Object handle(Req req) throws Exception;
	}

	/** A refused request: the envelope's code and msg. */
	public static class Fail extends Exception {
		final int code;

		public Fail(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	/** What a handler reads of the request. */
	public static class Req {
		public final String path;
		public final Map<String, String> params = new HashMap<>();
		public final Map<String, String> headers = new HashMap<>();
		public final String body;
		String session;
		String newSession;

		Req(String path, String body) {
			this.path = path;
			this.body = body;
		}

		public String get(String name) {
			return params.get(name);
		}

		public int getInt(String name, int def) {
			String v = params.get(name);
			return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
		}

		public String need(String name) throws Fail {
			String v = params.get(name);
			if (v == null || v.isEmpty()) {
				throw new Fail(1001, "缺少参数 " + name);
			}
			return v;
		}
	}

	public final Gson gson = new Gson();
	/** Requests seen, in order: path and headers (for the tests). */
	public final List<Req> requests = new ArrayList<>();
	/** Signed-in sessions: session cookie -> user id. */
	public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
	private final Map<String, Handler> routes = new LinkedHashMap<>();
	private HttpServer server;

	// each area's paths and state
	public final AppRoutes app = new AppRoutes(this);
	public final ShopRoutes shop = new ShopRoutes(this);
	public final ZjHomeRoutes zjHome = new ZjHomeRoutes(this);
	public final ZjRoutes zj = new ZjRoutes(this);
	public final UserRoutes user = new UserRoutes(this);
	public final AccountRoutes account = new AccountRoutes(this);
	public final PayRoutes pay = new PayRoutes(this);
	public final OrderRoutes order = new OrderRoutes(this);
	public final UnionRoutes union = new UnionRoutes(this);
	public final ForumRoutes forum = new ForumRoutes(this);
	public final RefundRoutes refund = new RefundRoutes(this);
	public final AuctionRoutes auction = new AuctionRoutes(this);

	public void route(String path, Handler handler) {
		routes.put(path, handler);
	}

	public StubServer start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::serve);
		server.start();
		log("listening on " + url());
		return this;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void log(String line) {
		System.out.println("[server] " + line);
	}

	/** The user id of the request's session. */
	public Integer user(Req req) throws Fail {
		Integer uid = req.session == null ? null : sessions.get(req.session);
		if (uid == null) {
			throw new Fail(1002, "请先登录");
		}
		return uid;
	}

	/** Starts a session for the user: the answer sets its cookie. */
	public void signIn(Req req, int uid) {
		req.newSession = "s" + Long.toHexString(Double.doubleToLongBits(Math.random()));
		sessions.put(req.newSession, uid);
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
		byte[] raw = readAll(ex.getRequestBody());
		Req req = new Req(path, new String(raw, StandardCharsets.UTF_8));
		parse(ex.getRequestURI().getRawQuery(), req.params);
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parse(req.body, req.params);
		}
		for (String name : new String[]{"HP_AppVersion", "HP_ModelVersion", "phoneModels", "cityCode", "ucenterip", "User-Agent"}) {
			String v = ex.getRequestHeaders().getFirst(name);
			if (v != null) {
				req.headers.put(name, v);
			}
		}
		String cookie = ex.getRequestHeaders().getFirst("Cookie");
		if (cookie != null && cookie.contains("SESSION=")) {
			req.session = cookie.replaceAll(".*SESSION=([^;]*).*", "$1");
		}
		synchronized (requests) {
			requests.add(req);
		}
		log(ex.getRequestMethod() + " /" + path + " " + req.params + " headers=" + req.headers);

		byte[] out;
		String contentType = "application/json; charset=utf-8";
		if (path.startsWith("h5/")) {
			out = ("<html><body><h1>" + path.substring(3) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
			contentType = "text/html; charset=utf-8";
		} else {
			Map<String, Object> envelope = new LinkedHashMap<>();
			Handler handler = routes.get(path);
			try {
				if (handler == null) {
					throw new Fail(404, "没有这个接口: " + path);
				}
				Object data;
				synchronized (this) {
					data = handler.handle(req);
				}
				envelope.put("code", 0);
				envelope.put("msg", "成功");
				envelope.put("data", data);
			} catch (Fail f) {
				envelope.put("code", f.code);
				envelope.put("msg", f.getMessage());
			} catch (Exception e) {
				envelope.put("code", 500);
				envelope.put("msg", String.valueOf(e));
			}
			out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().add("Content-Type", contentType);
		if (req.newSession != null) {
			ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + req.newSession + "; Path=/");
		}
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; ) {
			bos.write(buf, 0, n);
		}
		return bos.toByteArray();
	}

	private static void parse(String query, Map<String, String> into) throws IOException {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int i = pair.indexOf('=');
			String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
			into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
		}
	}
}
