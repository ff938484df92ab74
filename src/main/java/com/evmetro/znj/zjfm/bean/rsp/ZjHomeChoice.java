/*
 * Lists that fill the choice page's strips, one list per strip; HomeChoiceHeadView copies each one
 * into its own adapter.
 */
package com.evmetro.znj.zjfm.bean.rsp;

import java.util.*;

/**
 * 精选页头部
 */
public class ZjHomeChoice {
	public List<ZjChoiceItem> hot;
	public List<ZjChoiceItem> audio;
	public List<ZjChoiceItem> video;
	public List<ZjChoiceItem> audioRank;
	public List<ZjChoiceItem> videoRank;
	public List<ZjChoiceItem> latestAudio;
	public List<ZjChoiceItem> latestVideo;
}
