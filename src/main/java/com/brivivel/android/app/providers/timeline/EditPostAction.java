package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands the String array result of an edit post, with its captured action, to onEditPostResult.
 */
final class EditPostAction implements rx.c.b_2 {
  private final ContentEditAction action;

  private EditPostAction(ContentEditAction action) {
    this.action = action;
  }

  public static rx.c.b_2 create(ContentEditAction action) {
    return new EditPostAction(action);
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object p1) {
    LocalTimelineManager.onEditPostResult(action, (String[]) p1);
  }
}
