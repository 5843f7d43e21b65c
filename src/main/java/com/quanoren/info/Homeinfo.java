/*
 * Holds a title and a time string that Gson fills from JSON; both are read only through getters.
 */
package com.quanoren.info;

public class Homeinfo {

	// 标题
	private String title;
	// 时间
	private String journalismTime;

	public String getTitle() {
		return title;
	}

	public String getJournalismTime() {
		return journalismTime;
	}
}
