/*
 * Stores a user's profile in a flat form for the local database, with each id list held as a
 * comma-separated string. cloneUserInfo fills it from a UserInfo, and UserInfo's DbUserInfo
 * constructor reads it back through toList, so the two classes convert in both directions.
 */
package com.evmetro.znj.login.entity;

import android.text.*;

import java.util.*;

/**
 * 本地库 (RealmHelper) 中保存的用户信息, 版块 id 列表存为逗号分隔的文字
 */
public class DbUserInfo {

	private int uid;
	private String phone;
	private String nickName;
	private String headImg;
	private int hasSetPaypassword;
	private String sqForumIds;
	private String forumIds;

	public DbUserInfo() {
	}

	public DbUserInfo(int uid, String phone, String nickName, String headImg, int hasSetPaypassword, String sqForumIds, String forumIds) {
		this.uid = uid;
		this.phone = phone;
		this.nickName = nickName;
		this.headImg = headImg;
		this.hasSetPaypassword = hasSetPaypassword;
		this.sqForumIds = sqForumIds;
		this.forumIds = forumIds;
	}

	public void cloneUserInfo(UserInfo info) {
		uid = info.getUid();
		phone = info.getPhone();
		nickName = info.getNickName();
		headImg = info.getHeadImg();
		hasSetPaypassword = info.getHasSetPaypassword();
		// The UserInfo getters return an empty list instead of null, so joining gives "" for no
		// ids. For example, [3, 15] becomes "3,15".
		sqForumIds = TextUtils.join(",", info.getSqForumIdList());
		forumIds = TextUtils.join(",", info.getForumIdList());
	}

	/**
	 * Reverses the join: "3,15" gives [3, 15], and null or "" gives an empty list. A piece that is
	 * not an integer, including an empty piece as in "3,,5", throws NumberFormatException.
	 */
	static List<Integer> toList(String ids) {
		List<Integer> list = new ArrayList<>();
		if (!TextUtils.isEmpty(ids)) {
			for (String id : ids.split(",")) {
				list.add(Integer.valueOf(id));
			}
		}
		return list;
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

	public String getSqForumIds() {
		return sqForumIds;
	}

	public String getForumIds() {
		return forumIds;
	}
}
