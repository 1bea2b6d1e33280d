package com.ads.action;

import android.content.Context;
import android.net.Uri;

import com.ads.mobile.sdk.ActionResult;
import com.ads.mobile.sdk.ClickReportTask;
import com.ads.mobile.sdk.StringUtils;
import com.ads.mobile.sdk.Toaster;

import java.util.Map;

/**
 * Subclasses carry out one ad action; reportClick is shared by all of them.
 */
public abstract class ActionHandler {
  public abstract void handle(Map params);
  
  public abstract ActionResult getAction();
  
  protected void reportClick(Context context, Uri uri) {
    // Reports only when the URI has a non-empty native_click_report_url, then shows a toast.
    String reportUrl = uri.getQueryParameter("native_click_report_url");
    if (!StringUtils.isEmpty(reportUrl)) {
      ClickReportTask reportTask = new ClickReportTask();
      reportTask.execute(new String[] { reportUrl });
      Toaster.show(context, "Click logged");
    } 
  }
}
