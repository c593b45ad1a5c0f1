/*
 * Zero-argument action that fixes a manager and a ContentEditAction at creation and runs
 * startContentEdit for that action on each call; repeated calls invoke it again, as nothing here
 * records a previous run.
 */
package com.brivivel.android.app.providers.timeline;

final class ContentEditRunnable implements rx.functions.Action0 {
  private final LocalTimelineManager manager;
  private final ContentEditAction action;

  private ContentEditRunnable(LocalTimelineManager manager, ContentEditAction action) {
    this.manager = manager;
    this.action = action;
  }

  public static rx.functions.Action0 create(LocalTimelineManager manager, ContentEditAction action) {
    return new ContentEditRunnable(manager, action);
  }

  @Override
  public void call() {
    manager.startContentEdit(action);
  }
}
