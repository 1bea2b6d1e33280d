/*
 * Turns the feed XML string into a MannKiBaat holding an episode list and a live episode, using a
 * namespace-aware pull parser. Start tags create the current object, text events fill the field
 * named by the tag last opened, and end tags attach finished objects to the result. The XML must
 * open mannkibaat before any episodes or liveepisode element closes, and must nest each field tag
 * inside its episode or liveepisode element.
 */
package com.garvolin.feed;

import com.garvolin.model.Episode;
import com.garvolin.model.LiveEpisode;
import com.garvolin.model.MannKiBaat;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MannKiBaatParser {

	/**
	 * Receives a string and parses it with the pull parser into a
	 * MannKiBaat object with configuration and list of episodes
	 */
	public static MannKiBaat parse(String data) {

		// Stays null unless a mannkibaat start tag appears; an XmlPullParserException
		// (a malformed or truncated feed) returns null.
		MannKiBaat parseResult = null;

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(data));
			int eventType = xpp.getEventType();
			Episode curEpisode = null;
			ArrayList episodes = new ArrayList();
			LiveEpisode liveEpisode = null;
			String currentTag = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_DOCUMENT) {

				} else if (eventType == XmlPullParser.START_TAG) {
					currentTag = xpp.getName();

					if ("mannkibaat".equalsIgnoreCase(currentTag)) {
						parseResult = new MannKiBaat();
					} else if ("liveepisode"
							.equalsIgnoreCase(currentTag)) {
						liveEpisode = new LiveEpisode();
					} else if ("episode"
							.equalsIgnoreCase(currentTag)) {
						// Each episode element gets a fresh object, so values never carry over
						// between episodes.
						curEpisode = new Episode();
					}
				} else if (eventType == XmlPullParser.TEXT) {
					String value = xpp.getText();

					// Tag names match case-insensitively, and text under an unlisted tag, such as
					// whitespace directly inside episode, is ignored.
					if ("livecode".equalsIgnoreCase(currentTag)) {
						liveEpisode.setLiveCode(value);
					} else if ("livedate"
							.equalsIgnoreCase(currentTag)) {
						liveEpisode.setLiveDate(value);
					} else if ("livemessage"
							.equalsIgnoreCase(currentTag)) {
						liveEpisode.setLiveMessage(value);
					} else if ("code".equalsIgnoreCase(currentTag)) {
						curEpisode.setCode(value);
					} else if ("date".equalsIgnoreCase(currentTag)) {
						curEpisode.setDate(value);
					} else if ("message"
							.equalsIgnoreCase(currentTag)) {
						curEpisode.setMessage(value);
					} else if ("duration"
							.equalsIgnoreCase(currentTag)) {
						curEpisode.setDuration(value);
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					String tag = xpp.getName();
					// text between tags must not overwrite the closed field
					currentTag = null;

					if ("episode".equalsIgnoreCase(tag)) {
						// Each closed episode is appended, but the list is attached to the result
						// only when the enclosing episodes element closes, so episodes outside one
						// are collected yet never stored.
						episodes.add(curEpisode);
					} else if ("episodes".equalsIgnoreCase(tag)) {
						parseResult.episodes = episodes;
					} else if ("liveepisode"
							.equalsIgnoreCase(tag)) {
						parseResult.liveEpisode = liveEpisode;
					}
				}

				try {
					eventType = xpp.next();
				} catch (IOException e) {

				}
			}
		} catch (XmlPullParserException e) {
			return null;
		}

		return parseResult;
	}
}
