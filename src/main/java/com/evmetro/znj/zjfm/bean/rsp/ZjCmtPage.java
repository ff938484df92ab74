/*
 * Comment page response: a total count plus the entries, each with a nickname and text.
 */
package com.evmetro.znj.zjfm.bean.rsp;

import java.util.*;

/**
 * 节目 / 电台的评论: 总数与列表 (新的在前)
 */
public class ZjCmtPage {
	public int total;
	public List<Cmt> list;

	public static class Cmt {
		public String nickName;
		public String content;
	}
}
