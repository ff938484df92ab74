package com.evmetro.znj.zjfm.bean.rsp;

/**
 * 电台的一项内容: 专辑, 节目 (音频), 视频, 主播, 城市电台, 话题 / 活动 (链接)
 */
public class ZjChoiceItem {

	public static final String TYPE_ALBUM = "album";
	public static final String TYPE_PROGRAM = "program";
	public static final String TYPE_ANCHOR = "anchor";
	public static final String TYPE_RADIO = "radio";

	public String id;
	public String type;
	public String name;
	public String logo;
	public String desc;
	/** 音频 / 直播流地址 */
	public String url;
	/** 其余类型打开的页面 */
	public String linkUrl;
	public long total_view;
	public String tab;

	public String getName() {
		return name;
	}

	public String getLogo() {
		return logo;
	}

	public long getTotal_view() {
		return total_view;
	}
}
