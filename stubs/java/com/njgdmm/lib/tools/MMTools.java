/*
 * Stand-in for the maker's tools library (not served): small working replacements of the members called.
 */
package com.njgdmm.lib.tools;

import java.math.*;
import java.nio.charset.*;
import java.security.*;

public class MMTools {

	/** The text's MD5 digest in hex. */
	public static String encryption(String text) {
		try {
			byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, bytes));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
