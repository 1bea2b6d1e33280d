/*
 * Sends click reports off the main thread: each URL gets its own connection, and reading the
 * response code forces the GET out before disconnecting.
 */
package com.ads.mobile.sdk;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reports an ad click: requests each URL with an HTTP GET in the background.
 */
public class ClickReportTask extends AsyncTask<String, Void, Void> {
  @Override
  protected Void doInBackground(String... urls) {
    for (String url : urls) {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The code is read only to complete the request; its value is ignored.
        connection.getResponseCode();
        connection.disconnect();
      } catch (IOException e) {
        // A report that fails is dropped; the click goes on.
      }
    }
    return null;
  }
}
