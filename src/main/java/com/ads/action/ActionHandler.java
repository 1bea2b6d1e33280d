/*
 * Base for ad action handlers: subclasses supply handle and getAction, and may use the shared
 * helpers that report a click and launch a view activity.
 */
package com.ads.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ads.mobile.sdk.ActionResult;
import com.ads.mobile.sdk.ClickReportTask;
import com.ads.mobile.sdk.StringUtils;
import com.ads.mobile.sdk.Toaster;

import java.util.Map;

public abstract class ActionHandler {
  public abstract void handle(Map params);
  
  public abstract ActionResult getAction();
  
  protected void reportClick(Context context, Uri uri) {
    String reportUrl = uri.getQueryParameter("native_click_report_url");
    // Without a native_click_report_url parameter nothing is sent and no toast is shown.
    if (!StringUtils.isEmpty(reportUrl)) {
      new ClickReportTask().execute(reportUrl);
      Toaster.show(context, "Click logged");
    }
  }

  /** The context may be the application, so the activity gets a new task. */
  protected void startView(Context context, Uri data, String type) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // Data and type are set in one call, since setData and setType each clear the other.
    intent.setDataAndType(data, type);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
