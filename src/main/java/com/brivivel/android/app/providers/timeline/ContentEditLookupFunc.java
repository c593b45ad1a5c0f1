package com.brivivel.android.app.providers.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Binds a manager so processContentEditAction runs for each ContentEditAction it receives.
 */
final class ContentEditLookupFunc implements rx.c.e_2 {
  private final LocalTimelineManager manager;

  private ContentEditLookupFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.c.e_2 create(LocalTimelineManager manager) {
    return new ContentEditLookupFunc(manager);
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return manager.processContentEditAction((ContentEditAction) p1);
  }
}
