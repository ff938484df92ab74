/*
 * The signed-in user's level text and follow count, shown on the personal page.
 */
package com.evmetro.znj.zjfm.bean.rsp;

/**
 * 登录用户在电台的等级与关注数
 */
public class ZjUserInfo {
	public String level;
	public int followNum;
}
