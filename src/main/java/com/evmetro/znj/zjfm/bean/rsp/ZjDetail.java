package com.evmetro.znj.zjfm.bean.rsp;

import java.util.*;

/**
 * 详情 (联盟视频, 新闻, 节目, 短视频): 时间, 作者, 来源, 赞, 收藏, 评论数, 选集 / 节目列表
 */
public class ZjDetail extends ZjChoiceItem {
	public String time;
	public String author;
	public String from;
	public int praise;
	public int commentNum;
	public boolean praised;
	public boolean collected;
	public List<ZjChoiceItem> list;
}
