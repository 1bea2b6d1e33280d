/*
 * Chooses an ad action handler from a URI's authority and, for store URIs, from whether a
 * video_url query parameter is present.
 */
package com.ads.action;

import android.content.Context;
import android.net.Uri;

public class ActionFactory {
  public static ActionHandler create(Context context, Uri uri) {
    ActionHandler handler = null;
    String authority = uri.getAuthority();
    String videoUrl = uri.getQueryParameter("video_url");
    if ("store".equals(authority)) {
      if (videoUrl != null) {
        handler = new VideoStoreAction(context, uri);
      } else {
        handler = new StoreAction(context, uri);
      }
    } else if ("open_link".equals(authority)) {
      handler = new OpenLinkAction(context, uri);
    }
    // Unknown or missing authorities return null, so callers must check.
    return handler;
  }
}
