package com.evmetro.lib.utils;

import java.util.*;

public class MapUtils {

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}
}
