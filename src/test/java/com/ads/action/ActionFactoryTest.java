/*
 * Checks that ActionFactory maps each ad URI authority to its handler and that each handler starts
 * the expected view. The click helper prefixes the ad scheme, checks the handler's class and
 * ActionResult, calls handle, and returns the started intent after checking that it is an
 * ACTION_VIEW with FLAG_ACTIVITY_NEW_TASK set. A second test counts real HTTP hits on a local
 * server to check the click-report path.
 */
package com.ads.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ads.mobile.sdk.ActionResult;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActionFactoryTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private static final String STORE = "market://details?id=game";

  private Intent click(String uri, Class<?> type, ActionResult action) {
    ActionHandler handler = ActionFactory.create(app, Uri.parse("ad://" + uri));
    assertEquals(type, handler.getClass());
    assertEquals(action, handler.getAction());
    handler.handle(new HashMap());
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // Masks the flags so that other flags set on the intent don't fail the check.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  @Test
  public void eachAuthorityStartsItsActivityAndReportsNothingWithoutReportUrl() {
    assertEquals(STORE, click("store?id=game", StoreAction.class, ActionResult.STORE)
        .getDataString());
    // The encoded video_url is decoded back into the intent's data, and the MIME type is the video
    // wildcard.
    Intent video = click("store?video_url=http%3A%2F%2Fa.example%2Fad.mp4", VideoStoreAction.class,
        ActionResult.VIDEO_STORE);
    assertEquals("http://a.example/ad.mp4", video.getDataString());
    assertEquals("video/*", video.getType());
    // An empty report URL still yields a link intent but no toast, which the null latest-toast
    // check below relies on.
    String link = "open_link?native_click_report_url=&url=https%3A%2F%2Fa.example%2Foffer";
    assertEquals("https://a.example/offer",
        click(link, OpenLinkAction.class, ActionResult.OPEN_LINK).getDataString());
    assertNull(ShadowToast.getLatestToast());
    // An unknown authority gives null rather than a handler.
    assertNull(ActionFactory.create(app, Uri.parse("ad://banner?id=game")));
  }

  @Test
  public void emptyVideoUrlOpensTheStoreAndReportsTheClickOnce() throws Exception {
    AtomicInteger reports = new AtomicInteger();
    // Port 0 lets the system pick a free port, which is read back below through getAddress.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/click", exchange -> {
      reports.incrementAndGet();
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    server.start();
    // The report's AsyncTask runs on this thread, so it has ended when handle returns.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    try {
      String report = Uri.encode("http://127.0.0.1:" + server.getAddress().getPort() + "/click");
      // An empty video_url falls back to the store details URI.
      assertEquals(STORE, click("store?id=game&video_url=&native_click_report_url=" + report,
          VideoStoreAction.class, ActionResult.VIDEO_STORE).getDataString());
      assertEquals(1, reports.get());
      assertEquals("Click logged", ShadowToast.getTextOfLatestToast());
    } finally {
      server.stop(0);
    }
  }
}
