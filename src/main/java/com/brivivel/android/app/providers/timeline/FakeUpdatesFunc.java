package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Adapts manager.mapFakeUpdate to the untyped function interface; the input is cast to Void.
 */
final class FakeUpdatesFunc implements rx.c.e_2 {
  private final LocalTimelineManager manager;

  private FakeUpdatesFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.c.e_2 create(LocalTimelineManager manager) {
    return new FakeUpdatesFunc(manager);
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return manager.mapFakeUpdate((Void) p1);
  }
}
