/*
 * Zero-argument action that fixes a manager and one ContentEditAction at creation; each call runs
 * that manager's completeContentEdit for that exact action, so one instance serves one edit.
 */
package com.brivivel.android.app.providers.timeline;

final class ContentEditCompletion implements rx.functions.Action0 {
  private final LocalTimelineManager manager;
  private final ContentEditAction action;

  private ContentEditCompletion(LocalTimelineManager manager, ContentEditAction action) {
    this.manager = manager;
    this.action = action;
  }

  public static rx.functions.Action0 create(LocalTimelineManager manager, ContentEditAction action) {
    return new ContentEditCompletion(manager, action);
  }

  @Override
  public void call() {
    manager.completeContentEdit(action);
  }
}
