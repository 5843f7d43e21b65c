/*
 * Carries what the player screen needs inside an Intent extra. It holds the interface name
 * appended to the server URL, the parameter map posted as form fields, and the id of the video to
 * start.
 */
package com.quanoren.info;

import java.io.Serializable;
import java.util.Map;

public class PlayerSetting implements Serializable {

	private static final long serialVersionUID = 1L;

	// 接口名
	private String intfaceName;
	// 请求参数
	private Map<String, String> map;
	private int videoId;

	public String getIntfaceName() {
		return intfaceName;
	}

	public void setIntfaceName(String intfaceName) {
		this.intfaceName = intfaceName;
	}

	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		this.map = map;
	}

	public int getVideoId() {
		return videoId;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}
}
