/*
 * Part of the stand-in server: the app-wide paths (version check, ads, the zjfm message count).
 */
package com.evmetro.znj.server;

import java.util.*;

public class AppRoutes {

	/** The newest app version the server offers. */
	public int newestVersionCode = 1;
	public String newestVersionName = "1.0.0";
	/** Unread zjfm messages. */
	public int zjMsgNum = 0;

	AppRoutes(StubServer s) {
		s.route("app/version/check", req -> {
			Map<String, Object> info = new LinkedHashMap<>();
			info.put("versionCode", newestVersionCode);
			info.put("versionName", newestVersionName);
			info.put("url", "https://app-host.example/download/znj.apk");
			info.put("desc", "修复已知问题");
			if (newestVersionCode > req.getInt("versionCode", 0)) {
				StubServer.log("version " + newestVersionName + " is newer than the app's " + req.get("versionCode"));
			}
			return info;
		});
		// ad service: the stand-in has no ads to place
		s.route("ad/list", req -> {
			List<Object> ads = new ArrayList<>();
			return ads;
		});
		s.route("zjfm/msg/unreadNum", req -> zjMsgNum);
	}
}
