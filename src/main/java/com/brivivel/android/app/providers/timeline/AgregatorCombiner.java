/*
 * Adapts a TimeLineAgregator to a three-argument callback: each call to a casts its inputs to
 * Pair, List and Set and returns the held agregator's combineAgregated result.
 */
package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

import java.util.List;
import java.util.Set;

final class AgregatorCombiner implements rx.c.g_2 {
  private final TimeLineAgregator agregator;

  private AgregatorCombiner(TimeLineAgregator agregator) {
    this.agregator = agregator;
  }

  public static rx.c.g_2 create(TimeLineAgregator agregator) {
    return new AgregatorCombiner(agregator);
  }

  @Override
  public Object a(Object p1, Object p2, Object p3) {
    return agregator.combineAgregated((Pair) p1, (List) p2, (Set) p3);
  }
}
