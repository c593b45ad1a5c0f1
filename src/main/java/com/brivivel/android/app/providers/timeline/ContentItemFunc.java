/*
 * Shared stateless mapper that casts each input to AbstractTimeLineContentItem and returns
 * LocalTimelineManager.mapContentItem for it; create returns the single INSTANCE built when the
 * class loads.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

final class ContentItemFunc implements rx.functions.Func1 {
  private static final ContentItemFunc INSTANCE = new ContentItemFunc();

  private ContentItemFunc() {}

  public static rx.functions.Func1 create() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return LocalTimelineManager.mapContentItem((AbstractTimeLineContentItem) p1);
  }
}
