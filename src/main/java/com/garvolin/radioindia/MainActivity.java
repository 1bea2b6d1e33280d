/*
 * Reads the bundled feed asset into one string, parses it, and turns each episode into a row map
 * keyed date, message and duration for EpisodeAdapter to display. A missing or unreadable asset
 * becomes an IllegalStateException, so the activity fails in onCreate rather than showing an empty
 * list.
 */
package com.garvolin.radioindia;

import android.app.ListActivity;
import android.os.Bundle;

import com.garvolin.feed.EpisodeAdapter;
import com.garvolin.feed.MannKiBaatParser;
import com.garvolin.model.Episode;
import com.garvolin.model.MannKiBaat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Lists the episodes of the Mann Ki Baat feed that ships in assets/mannkibaat.xml.
 */
public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MannKiBaat feed;
		try (Scanner scanner = new Scanner(getAssets().open("mannkibaat.xml"), "UTF-8")) {
			// The \A delimiter matches only the start of input, so next() returns the whole stream
			// as one token.
			feed = MannKiBaatParser.parse(scanner.useDelimiter("\\A").next());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}

		ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
		for (Object item : feed.episodes) {
			Episode episode = (Episode) item;
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("date", episode.getDate());
			row.put("message", episode.getMessage());
			row.put("duration", episode.getDuration());
			items.add(row);
		}
		setListAdapter(new EpisodeAdapter(this, items));
	}
}
