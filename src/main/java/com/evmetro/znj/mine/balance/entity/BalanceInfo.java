/*
 * Holds balance figures and a bill list read from the response, exposed only through getters.
 * UserBalanceActivity formats the amounts and splits the bills by sign.
 */
package com.evmetro.znj.mine.balance.entity;

import java.util.*;

/** 余额: 总额, 可用, 冻结 (退款中), 本月支出, 明细 */
public class BalanceInfo {

	private double totalAmount;
	private double availableAmount;
	private double freezeAmount;
	private double curMonthAmount;
	private List<Bill> bills;

	public double getTotalAmount() {
		return totalAmount;
	}

	public double getAvailableAmount() {
		return availableAmount;
	}

	public double getFreezeAmount() {
		return freezeAmount;
	}

	public double getCurMonthAmount() {
		return curMonthAmount;
	}

	/**
	 * Returns the stored list itself, which BillAdapter iterates directly.
	 */
	public List<Bill> getBills() {
		return bills;
	}

	/** 明细: amount 为正是收入, 为负是支出 */
	public static class Bill {
		/**
		 * Bill fields are public and have no getters.
		 */
		public String title;
		public double amount;
		public long time;
	}
}
