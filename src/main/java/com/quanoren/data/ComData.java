/*
 * Lists server interface names as enum constants; specialDetail is the only one.
 */
package com.quanoren.data;

public class ComData {

	// 服务器接口名
	public enum POST_TYPE {
		specialDetail
	}
}
