/*
 * Builds one shared Retrofit instance and hands out service proxies created from it. Each request
 * first passes an interceptor that can redirect it to the host in the znj.host system property,
 * then HeaderInterceptor. Cookies live in an in-memory jar: responses replace stored cookies by
 * name, and requests carry a snapshot of them only while LoginManager says cookies should be
 * attached. clearCookies empties the jar, and each getter creates its proxy on first call and
 * returns the same one afterwards.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.common.*;
import com.evmetro.znj.login.*;
import com.evmetro.znj.main.userinfo.*;
import com.evmetro.znj.zjfm.net_v2.*;

import java.util.*;

import okhttp3.*;
import retrofit2.*;
import retrofit2.adapter.rxjava2.*;
import retrofit2.converter.gson.*;

public class RetrofitManager {

	private static RetrofitManager instance;

	/**
	 * Shared by the cookie-jar callbacks and clearCookies; every access in this class happens
	 * inside synchronized (cookies).
	 */
	private final List<Cookie> cookies = new ArrayList<>();
	private final Retrofit retrofit;
	private ApiService apiService;
	private UserService userService;
	private ZjV1Api zjV1Api;
	private ZjV2Api zjV2Api;

	public static synchronized RetrofitManager getInstance() {
		if (instance == null) {
			instance = new RetrofitManager();
		}
		return instance;
	}

	private RetrofitManager() {
		// The URL-rewriting interceptor is added first, so HeaderInterceptor and the network both
		// see the redirected URL.
		OkHttpClient client = new OkHttpClient.Builder()
				.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(toHost(chain.request().url())).build()))
				.addInterceptor(new HeaderInterceptor())
				.cookieJar(new CookieJar() {
					@Override
					public void saveFromResponse(HttpUrl url, List<Cookie> list) {
						synchronized (cookies) {
							for (Cookie cookie : list) {
								// Matching is by name only, so a new cookie replaces any stored
								// cookie with that name whatever its domain or path.
								removeCookie(cookie.name());
								cookies.add(cookie);
							}
						}
					}

					@Override
					public List<Cookie> loadForRequest(HttpUrl url) {
						// 退出登录后保留登录 cookie 但不再携带, 手势/指纹解锁登录时恢复携带
						if (!LoginManager.isNeedAttachCookie()) {
							return new ArrayList<>();
						}
						synchronized (cookies) {
							// Returns a copy so OkHttp can read it while another response changes
							// the list.
							return new ArrayList<>(cookies);
						}
					}
				})
				.build();
		// Relative service paths resolve against ROOT_URL; Gson parses bodies and the RxJava2
		// adapter lets service methods return Observables.
		retrofit = new Retrofit.Builder()
				.baseUrl(Constants.Host.ROOT_URL)
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	/**
	 * 系统属性 znj.host (如 http://127.0.0.1:8080) 把代码中的各个服务器地址指向同一台服务器
	 */
	private static HttpUrl toHost(HttpUrl url) {
		String host = System.getProperty("znj.host");
		if (StringUtils.isEmpty(host)) {
			return url;
		}
		HttpUrl target = HttpUrl.get(host);
		// Only scheme, host and port are replaced, so path and query stay; with the property
		// pointing at port 8080, a request on the default https port becomes an http request to
		// that host on 8080.
		return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
	}

	/**
	 * The caller must hold the cookies monitor; every entry with the name is removed, not just the
	 * first.
	 */
	private void removeCookie(String name) {
		Iterator<Cookie> iterator = cookies.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().name().equals(name)) {
				iterator.remove();
			}
		}
	}

	public void clearCookies() {
		synchronized (cookies) {
			cookies.clear();
		}
	}

	public ApiService getApiService() {
		if (apiService == null) {
			apiService = retrofit.create(ApiService.class);
		}
		return apiService;
	}

	public UserService getUserService() {
		if (userService == null) {
			userService = retrofit.create(UserService.class);
		}
		return userService;
	}

	public ZjV1Api getZjV1Api() {
		if (zjV1Api == null) {
			zjV1Api = retrofit.create(ZjV1Api.class);
		}
		return zjV1Api;
	}

	public ZjV2Api getZjV2Api() {
		if (zjV2Api == null) {
			zjV2Api = retrofit.create(ZjV2Api.class);
		}
		return zjV2Api;
	}
}
