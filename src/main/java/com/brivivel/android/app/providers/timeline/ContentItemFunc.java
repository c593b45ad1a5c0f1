package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless adapter to the static mapContentItem; one shared instance suffices since nothing is
 * captured.
 */
final class ContentItemFunc implements rx.c.e_2 {
  private static final ContentItemFunc INSTANCE = new ContentItemFunc();

  private ContentItemFunc() {}

  public static rx.c.e_2 create() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return LocalTimelineManager.mapContentItem((AbstractTimeLineContentItem) p1);
  }
}
