/*
 * Static helpers that hash text to lowercase hex, mask an 11-character phone number, and multiply
 * or divide doubles through BigDecimal with half-up rounding.
 */
package com.evmetro.znj.util;

import java.math.*;
import java.nio.charset.*;
import java.security.*;

public class Tool {

	/** 32 位小写的 md5 */
	public static String md5(String text) {
		return digest("MD5", text, 32);
	}

	/** 40 位小写的 sha1 (手势密码图案) */
	public static String sha1(String text) {
		return digest("SHA-1", text, 40);
	}

	private static String digest(String algorithm, String text, int length) {
		try {
			byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
			// The width restores leading zeros that BigInteger drops, so a digest whose first byte
			// is zero still gives all 32 md5 digits.
			return String.format("%0" + length + "x", new BigInteger(1, bytes));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 隐去中间四位的手机号, 如 138****0000 */
	public static String getPhone(String phone) {
		// Null or any length other than 11 is returned unchanged; otherwise only the first three
		// and last four characters stay.
		if (phone == null || phone.length() != 11) {
			return phone;
		}
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/** a × b, 保留 scale 位小数 (四舍五入) */
	public static double multiply(double a, double b, int scale) {
		// Double.toString turns 2.675 into the exact decimal 2.675, so multiply(2.675, 1, 2) gives
		// 2.68, while new BigDecimal(2.675) would round down to 2.67.
		return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/** a ÷ b, 保留 scale 位小数 (四舍五入) */
	public static double divide(double a, double b, int scale) {
		// divide(1, 3, 2) gives 0.33; a b of zero throws ArithmeticException.
		return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP).doubleValue();
	}
}
