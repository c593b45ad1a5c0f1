/*
 * Two-argument callback holding a fixed prefix string; method a casts its inputs to Hidden and
 * String and returns TimeLineAgregator.filterHiddenItem with the prefix passed first.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.Hidden;

final class HiddenFilterFunc implements rx.c.f_2 {
  private final String prefix;

  private HiddenFilterFunc(String prefix) {
    this.prefix = prefix;
  }

  public static rx.c.f_2 create(String prefix) {
    return new HiddenFilterFunc(prefix);
  }

  @Override
  public Object a(Object p1, Object p2) {
    return TimeLineAgregator.filterHiddenItem(prefix, (Hidden) p1, (String) p2);
  }
}
