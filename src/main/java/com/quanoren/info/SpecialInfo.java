/*
 * Holds one image URL, filled by Gson from a JSON list.
 */
package com.quanoren.info;

public class SpecialInfo {

	// 图片地址
	private String special_image;

	public String getSpecial_image() {
		return special_image;
	}
}
