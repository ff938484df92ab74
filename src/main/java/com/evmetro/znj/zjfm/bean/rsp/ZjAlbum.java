/*
 * Album detail response: name, cover, description, whether it is collected, and its program items.
 */
package com.evmetro.znj.zjfm.bean.rsp;

import java.util.*;

/**
 * 专辑详情
 */
public class ZjAlbum {
	public String id;
	public String name;
	public String logo;
	public String desc;
	public boolean collected;
	public List<ZjChoiceItem> programs;
}
