package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;
import java.net.URL;

/**
 * Turns each URL into its string form; stateless, so one instance is shared.
 */
final class UrlStringFunc implements rx.c.e_2 {
  private static final UrlStringFunc INSTANCE = new UrlStringFunc();

  private UrlStringFunc() {}

  public static rx.c.e_2 create() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return ((URL) p1).toString();
  }
}
