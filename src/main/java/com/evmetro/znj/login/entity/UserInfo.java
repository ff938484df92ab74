/*
 * Holds the logged-in user's profile, either parsed from a server reply or rebuilt from a
 * DbUserInfo. The constructor from DbUserInfo splits the stored id strings back into lists.
 */
package com.evmetro.znj.login.entity;

import java.util.*;

/**
 * 登录用户的信息 (服务器返回, 或取自本地库)
 */
public class UserInfo {

	private int uid;
	private String phone;
	private String nickName;
	private String headImg;
	/** 第 1 位: 是否设置过支付密码 */
	private int hasSetPaypassword;
	/** 订阅了权益的社区版块 */
	private List<Integer> sqForumIdList;
	/** 订阅了权益的电台版块 */
	private List<Integer> forumIdList;

	public UserInfo() {
	}

	public UserInfo(DbUserInfo info) {
		uid = info.getUid();
		phone = info.getPhone();
		nickName = info.getNickName();
		headImg = info.getHeadImg();
		hasSetPaypassword = info.getHasSetPaypassword();
		// The stored comma strings are parsed back, so an id list saved as "" comes back empty.
		sqForumIdList = DbUserInfo.toList(info.getSqForumIds());
		forumIdList = DbUserInfo.toList(info.getForumIds());
	}

	public int getUid() {
		return uid;
	}

	public String getPhone() {
		return phone;
	}

	public String getNickName() {
		return nickName;
	}

	public String getHeadImg() {
		return headImg;
	}

	public int getHasSetPaypassword() {
		return hasSetPaypassword;
	}

	public List<Integer> getSqForumIdList() {
		// When the field is null, a new empty list is returned on each call and is not stored, so
		// adding to it changes nothing in this object.
		return sqForumIdList == null ? new ArrayList<>() : sqForumIdList;
	}

	public List<Integer> getForumIdList() {
		return forumIdList == null ? new ArrayList<>() : forumIdList;
	}
}
