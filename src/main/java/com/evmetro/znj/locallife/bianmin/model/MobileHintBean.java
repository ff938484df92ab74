/*
 * Holds one text field, display, read through getDisplay.
 */
package com.evmetro.znj.locallife.bianmin.model;

/** 话费充值的温馨提示 */
public class MobileHintBean {

	private String display;

	public String getDisplay() {
		return display;
	}
}
