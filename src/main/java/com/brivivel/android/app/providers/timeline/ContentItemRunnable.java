/*
 * Zero-argument action holding a manager and a content item, both set once through create; each
 * call runs startContentItemEdit on that item. ContentItemCompletion takes the same pair and calls
 * completeContentItemEdit instead.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

final class ContentItemRunnable implements rx.functions.Action0 {
  private final LocalTimelineManager manager;
  private final AbstractTimeLineContentItem item;

  private ContentItemRunnable(LocalTimelineManager manager, AbstractTimeLineContentItem item) {
    this.manager = manager;
    this.item = item;
  }

  public static rx.functions.Action0 create(LocalTimelineManager manager, AbstractTimeLineContentItem item) {
    return new ContentItemRunnable(manager, item);
  }

  @Override
  public void call() {
    manager.startContentItemEdit(item);
  }
}
