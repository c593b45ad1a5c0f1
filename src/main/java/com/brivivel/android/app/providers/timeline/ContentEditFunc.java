package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless adapter to the static mapContentEditAction, shared as one instance.
 */
final class ContentEditFunc implements rx.c.e_2 {
  private static final ContentEditFunc INSTANCE = new ContentEditFunc();

  private ContentEditFunc() {}

  public static rx.c.e_2 create() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return LocalTimelineManager.mapContentEditAction((ContentEditAction) p1);
  }
}
