/*
 * One-argument callback tied to a ContentEditAction; every String array it receives is passed with
 * that action to the static LocalTimelineManager.onEditPostResult, and nothing is returned.
 */
package com.brivivel.android.app.providers.timeline;

final class EditPostAction implements rx.functions.Action1 {
  private final ContentEditAction action;

  private EditPostAction(ContentEditAction action) {
    this.action = action;
  }

  public static rx.functions.Action1 create(ContentEditAction action) {
    return new EditPostAction(action);
  }

  @Override
  public void call(Object p1) {
    LocalTimelineManager.onEditPostResult(action, (String[]) p1);
  }
}
