package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Binds a manager so its sendPhotoBytes receives each byte array as a function input.
 */
final class PhotoBytesFunc implements rx.c.e_2 {
  private final LocalTimelineManager manager;

  private PhotoBytesFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.c.e_2 create(LocalTimelineManager manager) {
    return new PhotoBytesFunc(manager);
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return manager.sendPhotoBytes((byte[]) p1);
  }
}
