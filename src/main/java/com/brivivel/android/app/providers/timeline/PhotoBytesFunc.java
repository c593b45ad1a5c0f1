/*
 * Bound to a manager, maps each byte array through sendPhotoBytes; ByteArrayFunc takes the same
 * input but calls processPhotoBytes instead.
 */
package com.brivivel.android.app.providers.timeline;

final class PhotoBytesFunc implements rx.functions.Func1 {
  private final LocalTimelineManager manager;

  private PhotoBytesFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.functions.Func1 create(LocalTimelineManager manager) {
    return new PhotoBytesFunc(manager);
  }

  @Override
  public Object call(Object p1) {
    return manager.sendPhotoBytes((byte[]) p1);
  }
}
