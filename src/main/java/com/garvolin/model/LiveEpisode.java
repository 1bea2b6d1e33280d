package com.garvolin.model;

/**
 * Holds the live episode entry of the Mann Ki Baat feed.
 * */
public class LiveEpisode {
	/**
	 * Each field stays null if its element is absent from the feed.
	 */
	private String liveCode;
	private String liveDate;
	private String liveMessage;

	public String getLiveCode() {
		return liveCode;
	}

	public void setLiveCode(String liveCode) {
		this.liveCode = liveCode;
	}

	public String getLiveDate() {
		return liveDate;
	}

	public void setLiveDate(String liveDate) {
		this.liveDate = liveDate;
	}

	public String getLiveMessage() {
		return liveMessage;
	}

	public void setLiveMessage(String liveMessage) {
		this.liveMessage = liveMessage;
	}
}
