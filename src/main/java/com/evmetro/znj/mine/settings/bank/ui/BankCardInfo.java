package com.evmetro.znj.mine.settings.bank.ui;

/**
 * 银行卡
 */
public class BankCardInfo {

	String bankName;
	/** 储蓄卡 / 信用卡 */
	String bankType;
	String cardNo;
}
