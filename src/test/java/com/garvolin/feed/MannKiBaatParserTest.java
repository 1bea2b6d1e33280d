/*
 * Feeds hand-written XML strings to MannKiBaatParser and checks the parsed live episode and
 * episode list. The tests expect element names to match regardless of case (Episode, Code,
 * LiveDate) and whitespace between tags to be ignored. They also expect a feed without the root
 * element, and a document that isn't well-formed, to yield null rather than throw.
 */
package com.garvolin.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garvolin.model.Episode;
import com.garvolin.model.MannKiBaat;

import org.junit.Test;

public class MannKiBaatParserTest {

	private static final String LIVE = "<liveEpisode>\n"
			+ "  <livecode>live</livecode>\n  <LiveDate>Sunday</LiveDate>\n"
			+ "  <livemessage>On air</livemessage>\n</liveEpisode>\n";

	/**
	 * fields holds code, date, message and duration in that order; fewer than four throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static void assertEpisode(Episode episode, String... fields) {
		assertEquals(fields[0], episode.getCode());
		assertEquals(fields[1], episode.getDate());
		assertEquals(fields[2], episode.getMessage());
		assertEquals(fields[3], episode.getDuration());
	}

	@Test
	public void parsesLiveEpisodeAndEpisodes() {
		MannKiBaat feed = MannKiBaatParser.parse("<MannKiBaat>\n" + LIVE
				+ "<episodes>\n"
				+ " <episode>\n  <code>e1</code>\n  <date>3 October 2014</date>\n"
				+ "  <message>First</message>\n  <duration>14:20</duration>\n </episode>\n"
				+ " <Episode><Code>e2</Code><date>2 November 2014</date>"
				+ "<message>Second</message><duration>18:45</duration></Episode>\n"
				+ "</episodes>\n</MannKiBaat>");

		assertEquals("live", feed.liveEpisode.getLiveCode());
		assertEquals("Sunday", feed.liveEpisode.getLiveDate());
		assertEquals("On air", feed.liveEpisode.getLiveMessage());
		assertEquals(2, feed.episodes.size());
		assertEpisode((Episode) feed.episodes.get(0), "e1", "3 October 2014", "First", "14:20");
		assertEpisode((Episode) feed.episodes.get(1), "e2", "2 November 2014", "Second", "18:45");
	}

	@Test
	public void withoutMannKiBaatElementGivesNull() {
		assertNull(MannKiBaatParser.parse("<feed><episode><code>e1</code></episode></feed>"));
	}

	@Test
	public void malformedFeedGivesNull() {
		assertNull(MannKiBaatParser.parse("<mannkibaat>" + LIVE
				+ "<episodes><episode><code>e1</code></episode></mannkibaat>"));
	}
}
