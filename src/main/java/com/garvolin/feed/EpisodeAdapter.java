/*
 * Shows each episode as a list row with title, subtitle and duration text drawn in a font loaded
 * from assets. The list holds HashMap<String, String> entries keyed date, message and duration,
 * and getView casts each item to that map, so other element types fail at runtime. getItem and
 * getItemId both return the position itself rather than the stored map.
 */
package com.garvolin.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvolin.radioindia.R;

import java.util.ArrayList;
import java.util.HashMap;

public class EpisodeAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Static, so each new adapter replaces the inflater shared by all instances.
	 */
	private static LayoutInflater inflater = null;
	private ArrayList items;
	private Typeface typeface;

	public EpisodeAdapter(Activity act, ArrayList items) {
		activity = act;
		this.items = items;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		// A recycled row is reused when the list supplies one, so only new rows are inflated.
		if (convertView == null)
			vi = inflater.inflate(R.layout.list_row, null);

		TextView title = vi.findViewById(R.id.title); // title
		TextView message = vi.findViewById(R.id.subtitle); // subtitle
		TextView duration = vi.findViewById(R.id.duration); // duration

		typeface = Typeface.createFromAsset(inflater.getContext().getAssets(),
				"fonts/ClearSans-Regular.ttf");
		title.setTypeface(typeface);
		message.setTypeface(typeface);
		duration.setTypeface(typeface);

		HashMap<String, String> episode = (HashMap<String, String>) items.get(position);

		String date = episode.get("date");
		String msg = episode.get("message");
		String dur = episode.get("duration");

		// A missing date leaves only the fixed title text, and a missing message or duration shows
		// empty text so a recycled row drops its old values.
		if (date != null) {
			title.setText("Maan Ki Baat " + date);
		} else {
			title.setText("Maan Ki Baat ");
		}

		if (msg != null) {
			message.setText(msg);
		} else {
			message.setText("");
		}

		if (dur != null) {
			duration.setText(dur);
		} else {
			duration.setText("");
		}
		return vi;
	}
}
