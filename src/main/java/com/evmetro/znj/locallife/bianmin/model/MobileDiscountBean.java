package com.evmetro.znj.locallife.bianmin.model;

/** 话费折扣: value 为折扣率, 如 "0.98" */
public class MobileDiscountBean {

	private String value;

	public String getValue() {
		return value;
	}
}
