/*
 * The coupon codes chosen for a refund; the count is the size of the list.
 */
package com.evmetro.znj.mine.returngoods.bean;

import java.util.*;

/** 选中要退的消费码 */
public class CouponSelectedItem {

	public final List<String> codes;

	public CouponSelectedItem(List<String> codes) {
		this.codes = codes;
	}

	public int getNum() {
		return codes.size();
	}
}
