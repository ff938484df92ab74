/*
 * One product sold in a live room: its name, price text and the link that a tap opens.
 */
package com.evmetro.znj.zjfm.live;

/**
 * 直播间的商品
 */
public class ZjLiveGoodsItem {
	private String name;
	private String price;
	private String linkUrl;

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getLinkUrl() {
		return linkUrl;
	}
}
