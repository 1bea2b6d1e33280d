/*
 * Holds one episode's code, date, message and duration as raw strings, filled by the feed parser
 * from the matching XML elements.
 */
package com.garvolin.model;

public class Episode {
	private String code;
	private String date;
	private String message;
	/**
	 * Duration is kept as text and never parsed into a number.
	 */
	private String duration;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
}
