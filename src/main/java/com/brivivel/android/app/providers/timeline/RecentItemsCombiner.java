/*
 * Six-argument callback over a captured agregator: a casts its inputs, in order, to List,
 * RecentAttendeeItem, List, String, List and List and returns combineRecentItems of them. Three
 * positions share the raw List type, so reordering those would still pass the casts.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;

import java.util.List;

final class RecentItemsCombiner implements rx.c.i {
  private final TimeLineAgregator agregator;

  private RecentItemsCombiner(TimeLineAgregator agregator) {
    this.agregator = agregator;
  }

  public static rx.c.i create(TimeLineAgregator agregator) {
    return new RecentItemsCombiner(agregator);
  }

  @Override
  public Object a(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
    return agregator.combineRecentItems((List) p1, (RecentAttendeeItem) p2, (List) p3, (String) p4, (List) p5, (List) p6);
  }
}
