/*
 * Singleton mapper that casts each input to ContentEditAction and returns the static
 * LocalTimelineManager.mapContentEditAction result; it holds no state, so one shared instance
 * suffices.
 */
package com.brivivel.android.app.providers.timeline;

final class ContentEditFunc implements rx.functions.Func1 {
  private static final ContentEditFunc INSTANCE = new ContentEditFunc();

  private ContentEditFunc() {}

  public static rx.functions.Func1 create() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return LocalTimelineManager.mapContentEditAction((ContentEditAction) p1);
  }
}
