/*
 * Formats counts and millisecond durations for display; both clamp negative input to zero.
 */
package com.evmetro.znj.zjfm.util;

/**
 * 电台工具
 */
public class Utilities {

	/**
	 * 人数 / 播放数: 一万以下原样, 以上写作 "1.2万", 一亿以上写作 "1.2亿"
	 */
	public static String formatPeopleNum(long num) {
		if (num < 10000) {
			return String.valueOf(Math.max(num, 0));
		}
		if (num < 100000000) {
			return trim(num / 10000.0) + "万";
		}
		return trim(num / 100000000.0) + "亿";
	}

	private static String trim(double value) {
		// Cuts rather than rounds to one decimal: 123456 gives 12.3456, which is floored to 12.3
		// and shown as 12.3万; 20000 gives 2.0, which is shown as 2万.
		String s = String.format(java.util.Locale.US, "%.1f", Math.floor(value * 10) / 10);
		return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
	}

	/** 毫秒写作 mm:ss */
	public static String formatTime(int ms) {
		int s = Math.max(ms, 0) / 1000;
		// Minutes are not capped at 59: 3,725,000 ms is 3725 s, which gives 62:05.
		return String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
	}
}
