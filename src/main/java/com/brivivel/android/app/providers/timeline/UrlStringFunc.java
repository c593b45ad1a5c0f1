/*
 * Stateless shared mapper that casts each input to java.net.URL and returns its toString form; a
 * null input throws NullPointerException.
 */
package com.brivivel.android.app.providers.timeline;

import java.net.URL;

final class UrlStringFunc implements rx.functions.Func1 {
  private static final UrlStringFunc INSTANCE = new UrlStringFunc();

  private UrlStringFunc() {}

  public static rx.functions.Func1 create() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return ((URL) p1).toString();
  }
}
