/*
 * Mapper bound to one manager: each ContentEditAction received by call goes to
 * processContentEditAction, whose return value is the output, and any other input type throws
 * ClassCastException at the cast.
 */
package com.brivivel.android.app.providers.timeline;

final class ContentEditLookupFunc implements rx.functions.Func1 {
  private final LocalTimelineManager manager;

  private ContentEditLookupFunc(LocalTimelineManager manager) {
    this.manager = manager;
  }

  public static rx.functions.Func1 create(LocalTimelineManager manager) {
    return new ContentEditLookupFunc(manager);
  }

  @Override
  public Object call(Object p1) {
    return manager.processContentEditAction((ContentEditAction) p1);
  }
}
