/*
 * Binds one LocalTimelineManager, so each byte array passed to call is handed to that manager's
 * processPhotoBytes and its result is returned unchanged.
 */
package com.brivivel.android.app.providers.timeline;

final class ByteArrayFunc implements rx.functions.Func1 {
  private final LocalTimelineManager manager;

  private ByteArrayFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.functions.Func1 create(LocalTimelineManager manager) {
    return new ByteArrayFunc(manager);
  }

  @Override
  public Object call(Object p1) {
    return manager.processPhotoBytes((byte[]) p1);
  }
}
