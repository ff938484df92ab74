package com.evmetro.znj.advert.model;

/**
 * 广告 / 推送的跳转信息: linkType 决定跳到哪个页面, objId 为目标的 id, linkUrl 为网页地址
 */
public class BaseAdBean {

	/** 网页 */
	public static final int LINK_H5 = 1;
	/** 视频直播详情 (objId 为直播 id) */
	public static final int LINK_VIDEO_LIVE = 20;
	/** 电视台直播详情 (objId 为直播 id) */
	public static final int LINK_TV_LIVE = 21;
	/** 广播视频直播详情 (objId 为直播 id) */
	public static final int LINK_BROADCAST_LIVE = 22;
	/** 联盟直播列表 */
	public static final int LINK_UNION_LIVE_LIST = 23;
	/** 话费充值 */
	public static final int LINK_MOBILE_RECHARGE = 30;
	/** 水费缴纳 */
	public static final int LINK_WATER_RECHARGE = 31;
	/** 联盟精选 */
	public static final int LINK_UNION_CHOICE = 60;
	/** 联盟专辑 (objId 为专辑 id) */
	public static final int LINK_UNION_ALBUM = 61;
	/** 联盟视频 / 短视频详情 (objId 为视频 id) */
	public static final int LINK_VIDEO_DETAIL = 62;
	/** 收藏的联盟专辑 */
	public static final int LINK_UNION_COLLECT = 63;
	/** 新闻详情 (objId 为新闻 id) */
	public static final int LINK_NEWS_DETAIL = 64;
	/** 节目页 (objId 为节目 id) */
	public static final int LINK_PROGRAM = 65;
	/** 短视频列表 */
	public static final int LINK_SHORT_VIDEO_LIST = 66;
	/** 社区版块详情 (objId 为版块 id) */
	public static final int LINK_FORUM_MODULE = 40;
	/** 帖子详情 (objId 为帖子 id) */
	public static final int LINK_FORUM_POST = 41;
	/** 拍品详情 (objId 为拍品 id) */
	public static final int LINK_AUCTION = 50;
	/** 增价拍 (objId 同上) */
	public static final int LINK_RISE_AUCTION = 51;

	private String title;
	private String imgUrl;
	private int linkType;
	private String linkUrl;
	private String objId;

	public BaseAdBean() {
	}

	public BaseAdBean(String title, int linkType, String linkUrl, String objId) {
		this.title = title;
		this.linkType = linkType;
		this.linkUrl = linkUrl;
		this.objId = objId;
	}

	public String getTitle() {
		return title;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getLinkType() {
		return linkType;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getObjId() {
		return objId;
	}
}
