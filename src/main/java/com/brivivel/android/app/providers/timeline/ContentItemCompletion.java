/*
 * Zero-argument action bound to one manager and one AbstractTimeLineContentItem; each call hands
 * that same item to completeContentItemEdit. ContentItemRunnable takes the same pair but calls
 * startContentItemEdit instead.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

final class ContentItemCompletion implements rx.functions.Action0 {
  private final LocalTimelineManager manager;
  private final AbstractTimeLineContentItem item;

  private ContentItemCompletion(LocalTimelineManager manager, AbstractTimeLineContentItem item) {
    this.manager = manager;
    this.item = item;
  }

  public static rx.functions.Action0 create(LocalTimelineManager manager, AbstractTimeLineContentItem item) {
    return new ContentItemCompletion(manager, item);
  }

  @Override
  public void call() {
    manager.completeContentItemEdit(item);
  }
}
