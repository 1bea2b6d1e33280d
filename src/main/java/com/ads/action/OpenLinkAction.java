/*
 * Handles an ad click that opens a web link: it reports the click, then starts a view, with no
 * MIME type, on the URI's url query parameter, which getQueryParameter has already decoded.
 */
package com.ads.action;

import android.content.Context;
import android.net.Uri;

import com.ads.mobile.sdk.ActionResult;

import java.util.Map;

/**
 * Opens the URI's url parameter.
 */
public class OpenLinkAction extends ActionHandler {
  private final Context context;
  private final Uri uri;

  public OpenLinkAction(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  @Override
  public void handle(Map params) {
    reportClick(context, uri);
    startView(context, Uri.parse(uri.getQueryParameter("url")), null);
  }

  @Override
  public ActionResult getAction() {
    return ActionResult.OPEN_LINK;
  }
}
