/*
 * Holds the sign-in home data as public fields filled from the server reply; history lists Day
 * entries of date and reward and is read by both the chart and the history dialog.
 */
package com.evmetro.znj.locallife.sign;

import java.util.*;

/**
 * 签到首页: 用户, 天气, 余额, 昨日收益与累计奖励, 今天是否已签到, 签到记录
 */
public class SignInfo {

	public static class Day {
		public String date;
		public double reward;
	}

	public String nickName;
	public String headImg;
	public String weather;
	public String temp;
	public double balance;
	public double yesterdayRate;
	public double yesterdayReward;
	public double totalReward;
	public boolean signed;
	public List<Day> history;
}
