/*
 * Handles a click that plays the ad's video when the URI carries a video_url, and otherwise falls
 * back to the parent's store action, click report included.
 */
package com.ads.action;

import android.content.Context;
import android.net.Uri;

import com.ads.mobile.sdk.ActionResult;
import com.ads.mobile.sdk.StringUtils;

import java.util.Map;

/**
 * Plays video_url; where it is empty, opens the store as StoreAction does.
 */
public class VideoStoreAction extends StoreAction {
  public VideoStoreAction(Context context, Uri uri) {
    super(context, uri);
  }

  @Override
  public void handle(Map params) {
    String videoUrl = uri.getQueryParameter("video_url");
    // A missing parameter (null) and an empty one both take the store path, so either branch
    // reports the click exactly once.
    if (StringUtils.isEmpty(videoUrl)) {
      super.handle(params);
    } else {
      reportClick(context, uri);
      startView(context, Uri.parse(videoUrl), "video/*");
    }
  }

  @Override
  public ActionResult getAction() {
    return ActionResult.VIDEO_STORE;
  }
}
