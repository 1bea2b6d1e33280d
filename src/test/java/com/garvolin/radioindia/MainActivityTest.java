/*
 * Builds MainActivity on the shipped asset and checks the list's rows as EpisodeAdapter draws
 * them. It checks the row count and the third row's title, subtitle and duration. It then draws an
 * empty item into that same row, so any text the adapter failed to reset would fail the check.
 */
package com.garvolin.radioindia;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garvolin.feed.EpisodeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static void assertRow(View row, String title, String subtitle, String duration) {
		assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals(subtitle, ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
		assertEquals(duration, ((TextView) row.findViewById(R.id.duration)).getText().toString());
	}

	@Test
	public void listsTheShippedEpisodesAndResetsRecycledRows() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = activity.getListView();

		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(2, null, list);
		assertRow(row, "Maan Ki Baat 3 October 2014", "First episode", "14:20");

		// An item without date, message or duration, drawn into that recycled row.
		ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
		items.add(new HashMap<String, String>());
		// The title keeps its fixed prefix with an empty date, while subtitle and duration show
		// empty text rather than the recycled row's values.
		assertRow(new EpisodeAdapter(activity, items).getView(0, row, list), "Maan Ki Baat ", "", "");
	}
}
