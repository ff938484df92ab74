/*
 * A comment record holding an id, author name, text, creation time, image list and an ownership
 * flag stored as a string.
 */
package com.evmetro.znj.news.model;

import java.util.*;

/**
 * 评论: isOwn 为 "1" 时是当前用户自己的评论
 */
public class NewsCommentItem {
	private String commentId;
	private String userName;
	private String content;
	private String createTime;
	private List<String> imgs;
	private String isOwn;

	public String getCommentId() {
		return commentId;
	}

	public String getUserName() {
		return userName;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public List<String> getImgs() {
		return imgs;
	}

	/**
	 * Only the exact string "1" counts as own; null or any other value gives false.
	 */
	public boolean isOwn() {
		return "1".equals(isOwn);
	}
}
