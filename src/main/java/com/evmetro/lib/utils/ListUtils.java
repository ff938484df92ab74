package com.evmetro.lib.utils;

import java.util.*;

public class ListUtils {

	public static boolean isEmpty(Collection<?> list) {
		return list == null || list.isEmpty();
	}
}
