package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Binds a manager so processContentItem can be used as a per-item function; inputs must be content
 * items.
 */
final class ContentItemLookupFunc implements rx.c.e_2 {
  private final LocalTimelineManager manager;

  private ContentItemLookupFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.c.e_2 create(LocalTimelineManager manager) {
    return new ContentItemLookupFunc(manager);
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return manager.processContentItem((AbstractTimeLineContentItem) p1);
  }
}
