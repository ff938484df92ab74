package com.evmetro.lib.utils;

import java.text.*;
import java.util.*;

public class TimeUtils {

	/** 把毫秒时间戳格式化为 pattern, 不是数字时原样返回 */
	public static String formatTime(String millis, String pattern) {
		try {
			return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis)));
		} catch (NumberFormatException e) {
			return millis;
		}
	}
}
