/*
 * Lists the content types that can be shared, each with the strings that identify it.
 */
package com.evmetro.znj.main.model;

/**
 * 分享的内容: name 为分享页 (或服务名), module 为模块 (或方法名), id 为资源 id 的参数名
 */
public enum ShareEnum {
	CHOICE_TV_LIVING("tvLive", "tv_live", "id"),
	CHOICE_AUDIO_LIVING("videoLive", "video_live", "id"),
	/**
	 * This is the only entry whose id parameter is named "liveId" instead of "id".
	 */
	BROADCAST_VIDEO_LIVE("broadcast", "videoLiveDetail", "liveId"),
	UNION_LIVE("liveDetail", "union_live", "id"),
	/**
	 * Both album types share the name "album" and differ only by module, so the module tells them
	 * apart.
	 */
	ZJFM_ALBUM("album", "zjfm_album", "id"),
	UNION_ALBUM("album", "union_album", "id"),
	SHORT_VIDEO("shortVideo", "short_video", "id"),
	NEWS("news", "news_detail", "id");

	private final String name;
	private final String module;
	private final String id;

	ShareEnum(String name, String module, String id) {
		this.name = name;
		this.module = module;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getModule() {
		return module;
	}

	public String getId() {
		return id;
	}
}
