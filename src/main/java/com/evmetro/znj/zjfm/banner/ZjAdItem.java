/*
 * Holds one radio ad's image address, read through a single getter.
 */
package com.evmetro.znj.zjfm.banner;

/**
 * 电台广告
 */
public class ZjAdItem {
	private String imgUrl;

	public String getItemImgUrl() {
		return imgUrl;
	}
}
