/*
 * Builds a query string in key order: copying into a TreeMap sorts the keys, so {b=2, a=1} gives
 * a=1&b=2. An empty map gives "", and values are not URL-encoded.
 */
package com.quanoren.util;

import java.util.Map;
import java.util.TreeMap;

public class Util {

	// 按键排序，拼成 key=value&key=value
	public static String exceInterParam(Map<String, String> map) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(map)
				.entrySet()) {
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(entry.getKey()).append("=").append(entry.getValue());
		}
		return sb.toString();
	}
}
