package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * No-argument callback bound to a manager and one action; running it calls startContentEdit for
 * that action.
 */
final class ContentEditRunnable implements rx.c.a_2 {
  private final LocalTimelineManager manager;
  private final ContentEditAction action;

  private ContentEditRunnable(LocalTimelineManager manager, ContentEditAction action) {
    this.manager = manager;
    this.action = action;
  }

  public static rx.c.a_2 create(LocalTimelineManager manager, ContentEditAction action) {
    return new ContentEditRunnable(manager, action);
  }

  @Override
  @LambdaForm$Hidden
  public void a() {
    manager.startContentEdit(action);
  }
}
