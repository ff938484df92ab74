/*
 * Names one ad slot by a module and a position code, returned by the getters.
 */
package com.evmetro.znj.main.model;

/** 广告位: 模块与位置 */
public enum AdEnum {
	BIANMIN_MOBILE("bianmin", "mobile");

	private final String module;
	private final String code;

	AdEnum(String module, String code) {
		this.module = module;
		this.code = code;
	}

	public String getModule() {
		return module;
	}

	public String getCode() {
		return code;
	}
}
