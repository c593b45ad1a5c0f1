package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * No-argument callback bound to one action; running it calls completeContentEdit on the manager
 * for that action.
 */
final class ContentEditCompletion implements rx.c.a_2 {
  private final LocalTimelineManager manager;
  private final ContentEditAction action;

  private ContentEditCompletion(LocalTimelineManager manager, ContentEditAction action) {
    this.manager = manager;
    this.action = action;
  }

  public static rx.c.a_2 create(LocalTimelineManager manager, ContentEditAction action) {
    return new ContentEditCompletion(manager, action);
  }

  @Override
  @LambdaForm$Hidden
  public void a() {
    manager.completeContentEdit(action);
  }
}
