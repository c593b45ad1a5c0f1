/*
 * Binds a manager and maps each incoming Void item, which can only be null since Void has no
 * instances, through that manager's mapFakeUpdate.
 */
package com.brivivel.android.app.providers.timeline;

final class FakeUpdatesFunc implements rx.functions.Func1 {
  private final LocalTimelineManager manager;

  private FakeUpdatesFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.functions.Func1 create(LocalTimelineManager manager) {
    return new FakeUpdatesFunc(manager);
  }

  @Override
  public Object call(Object p1) {
    return manager.mapFakeUpdate((Void) p1);
  }
}
