/*
 * Kinds of bill payment, each with a numeric code and a display title.
 */
package com.evmetro.znj.locallife.bianmin.recharge.model;

/** 便民缴费的种类, 支付结果页按它显示标题 */
public enum PayTypeEnum {
	Mobile(1, "话费充值"), Water(2, "水费缴纳"), ScanCode(3, "扫码支付");

	private final int nativeInt;
	private final String title;

	PayTypeEnum(int nativeInt, String title) {
		this.nativeInt = nativeInt;
		this.title = title;
	}

	public int getNativeInt() {
		return nativeInt;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Unknown codes fall back to Mobile, so valueOf(5) returns Mobile. This overload takes an int,
	 * unlike the built-in valueOf(String).
	 */
	public static PayTypeEnum valueOf(int nativeInt) {
		for (PayTypeEnum type : values()) {
			if (type.nativeInt == nativeInt) {
				return type;
			}
		}
		return Mobile;
	}
}
