/*
 * Mapper bound to one LocalTimelineManager: call casts its input to AbstractTimeLineContentItem
 * and returns that manager's processContentItem result untouched, so the output type is whatever
 * processContentItem returns.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

final class ContentItemLookupFunc implements rx.functions.Func1 {
  private final LocalTimelineManager manager;

  private ContentItemLookupFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.functions.Func1 create(LocalTimelineManager manager) {
    return new ContentItemLookupFunc(manager);
  }

  @Override
  public Object call(Object p1) {
    return manager.processContentItem((AbstractTimeLineContentItem) p1);
  }
}
