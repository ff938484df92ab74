package com.evmetro.znj.broadcast.vdetail;

/**
 * 直播互动 (Butel) 的话题
 */
public class ButeUtil {

	/**
	 * 账号变化后以新账号重新登录直播话题. 直播页加入话题之前没有要重新登录的话题, 此处无事可做.
	 */
	public static void reloginButelTopic() {
	}
}
