/*
 * Anchor detail response: profile fields, fan count, follow flag, whether it is the signed-in
 * user, and the anchor's albums and text dynamics.
 */
package com.evmetro.znj.zjfm.bean.rsp;

import java.util.*;

/**
 * 主播详情
 */
public class ZjAnchor {
	public String id;
	public String name;
	public String logo;
	public String bg;
	public String intro;
	public int fans;
	public boolean followed;
	/** 是否登录用户本人 */
	public boolean self;
	public List<ZjChoiceItem> albums;
	public List<String> dynamics;
}
