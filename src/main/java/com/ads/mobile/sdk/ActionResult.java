/*
 * Names which ActionHandler subclass ran; each handler returns one fixed constant from getAction.
 */
package com.ads.mobile.sdk;

/**
 * The kind of action an ActionHandler carries out.
 */
public enum ActionResult {
  STORE,
  VIDEO_STORE,
  OPEN_LINK
}
