/*
 * Stateless shared mapper that casts each input to List and returns TimeLineAgregator.flattenItems
 * of it.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

final class ListFlattenFunc implements rx.c.e_2 {
  private static final ListFlattenFunc INSTANCE = new ListFlattenFunc();

  private ListFlattenFunc() {}

  public static rx.c.e_2 create() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return TimeLineAgregator.flattenItems((List) p1);
  }
}
