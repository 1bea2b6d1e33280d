/*
 * Null-tolerant emptiness check: null and the empty string both count as empty.
 */
package com.ads.mobile.sdk;

public class StringUtils {
  public static boolean isEmpty(String text) {
    return text == null || text.isEmpty();
  }
}
