/*
 * Jump target carried by a push message; toAdBean passes title, type, url and id, in that order,
 * into a new BaseAdBean.
 */
package com.evmetro.znj.common.jpush;

import com.evmetro.znj.advert.model.*;

/**
 * 推送消息附带的跳转信息
 */
public class PushItem {

	private String title;
	private int type;
	private String url;
	private String id;

	public BaseAdBean toAdBean() {
		return new BaseAdBean(title, type, url, id);
	}
}
