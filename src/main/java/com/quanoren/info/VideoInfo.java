/*
 * One video record that Gson parses from a JSON array, with field names matching the JSON keys
 * exactly. Every value stays a string, including the id and the counts.
 */
package com.quanoren.info;

public class VideoInfo {

	private String video_id;
	private String video_name;
	private String grade_name;
	private String subject_name;
	private String main_name;
	private String player_time;
	private String play_count;
	private String special_id;
	private String video_url;

	/**
	 * Compared as a string with the player's int id after String.valueOf, so "12" matches 12 but
	 * "012" would not.
	 */
	public String getVideo_id() {
		return video_id;
	}

	public String getVideo_name() {
		return video_name;
	}

	public String getGrade_name() {
		return grade_name;
	}

	public String getSubject_name() {
		return subject_name;
	}

	public String getMain_name() {
		return main_name;
	}

	public String getPlayer_time() {
		return player_time;
	}

	public String getPlay_count() {
		return play_count;
	}

	public String getSpecial_id() {
		return special_id;
	}

	public String getVideo_url() {
		return video_url;
	}
}
