package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * No-argument callback bound to one content item; running it calls completeContentItemEdit for the
 * same item its start callback used.
 */
final class ContentItemCompletion implements rx.c.a_2 {
  private final LocalTimelineManager manager;
  private final AbstractTimeLineContentItem item;

  private ContentItemCompletion(LocalTimelineManager manager, AbstractTimeLineContentItem item) {
    this.manager = manager;
    this.item = item;
  }

  public static rx.c.a_2 create(LocalTimelineManager manager, AbstractTimeLineContentItem item) {
    return new ContentItemCompletion(manager, item);
  }

  @Override
  @LambdaForm$Hidden
  public void a() {
    manager.completeContentItemEdit(item);
  }
}
