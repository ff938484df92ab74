/*
 * Plain data holders for water bills: groups, accounts that name their group by groupId and
 * groupName, and bills whose state codes are listed on Bill.
 */
package com.evmetro.znj.locallife.bianmin.model;

/** 水费: 分组, 缴费户号, 账单 */
public class WaterBean {

	public static class Group {
		public int groupId;
		public String name;
	}

	public static class Account {
		public String account;
		public int groupId;
		public String groupName;
		public String company;
	}

	/** state: 0 待缴费, 1 无欠费, 2 暂停服务, 3 户号不存在 */
	public static class Bill {
		public String account;
		public String company;
		public String owner;
		public double amount;
		public int state;
		public String msg;
	}
}
