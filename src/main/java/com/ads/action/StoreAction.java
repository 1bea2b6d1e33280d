/*
 * Handles an ad click that opens an app's store page: it reports the click, then starts a view on
 * a market details URI built from the id query parameter.
 */
package com.ads.action;

import android.content.Context;
import android.net.Uri;

import com.ads.mobile.sdk.ActionResult;

import java.util.Map;

/**
 * Opens the ad's app, the URI's id parameter, in the store.
 */
public class StoreAction extends ActionHandler {
  /**
   * Protected so that VideoStoreAction can read them.
   */
  protected final Context context;
  protected final Uri uri;

  public StoreAction(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  @Override
  public void handle(Map params) {
    reportClick(context, uri);
    startView(context, Uri.parse("market://details?id=" + uri.getQueryParameter("id")), null);
  }

  @Override
  public ActionResult getAction() {
    return ActionResult.STORE;
  }
}
