/*
 * A voucher record holding the code, goods name, expiry text and status, where 0 is the state the
 * list treats as usable.
 */
package com.evmetro.znj.mine.vouchers;

/**
 * 消费券码 (status: 0 未使用, 1 已使用)
 */
public class VouchersInfo {

	private String code;
	private String goodsName;
	private String endTime;
	private int status;

	public String getCode() {
		return code;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getStatus() {
		return status;
	}
}
