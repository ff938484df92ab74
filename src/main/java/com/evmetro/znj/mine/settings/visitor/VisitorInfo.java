/*
 * Serializable traveller record that VisitorListActivity passes to VisitorAddOrEditActivity as an
 * intent extra.
 */
package com.evmetro.znj.mine.settings.visitor;

import java.io.*;

/**
 * 常用出行人
 */
public class VisitorInfo implements Serializable {

	int id;
	String name;
	String phone;
	String idCard;
	/** 1 = 本人 */
	int isSelf;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getIdCard() {
		return idCard;
	}
}
