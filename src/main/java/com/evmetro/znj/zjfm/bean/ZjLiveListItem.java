/*
 * Carries one live stream's fields as text, read through getters. The live detail logic reads the
 * status to choose what to show and whether to play, then plays the play URL.
 */
package com.evmetro.znj.zjfm.bean;

/**
 * 直播 (电视台 / 广播视频直播 / 联盟直播)
 * status: 1 直播中 2 未开始 3 已结束 4 回看
 */
public class ZjLiveListItem {
	private String id;
	private String name;
	private String description;
	private String logo;
	private String shareImg;
	private String playUrl;
	/**
	 * Status codes are strings and are compared as "1" to "4", not as numbers.
	 */
	private String status;
	private String isComment;
	private String isShowGoodsBtn;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getLogo() {
		return logo;
	}

	public String getShareImg() {
		return shareImg;
	}

	public String getPlayUrl() {
		return playUrl;
	}

	public String getStatus() {
		return status;
	}

	public String getIsComment() {
		return isComment;
	}

	public String getIsShowGoodsBtn() {
		return isShowGoodsBtn;
	}
}
