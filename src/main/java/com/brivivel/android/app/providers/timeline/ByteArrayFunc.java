package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Binds a manager so its processPhotoBytes can be passed where an untyped function is expected.
 */
final class ByteArrayFunc implements rx.c.e_2 {
  private final LocalTimelineManager manager;

  private ByteArrayFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.c.e_2 create(LocalTimelineManager manager) {
    return new ByteArrayFunc(manager);
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return manager.processPhotoBytes((byte[]) p1);
  }
}
