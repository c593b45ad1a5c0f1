/*
 * Deferred supplier: the constructor loads nothing, and only when call runs does it ask the
 * captured agregator for loadCachedRecentItems and return that value.
 */
package com.brivivel.android.app.providers.timeline;

final class CachedRecentItemsSupplier implements rx.c.d_2 {
  private final TimeLineAgregator agregator;

  private CachedRecentItemsSupplier(TimeLineAgregator agregator) {
    this.agregator = agregator;
  }

  public static rx.c.d_2 create(TimeLineAgregator agregator) {
    return new CachedRecentItemsSupplier(agregator);
  }

  @Override
  public Object call() {
    return agregator.loadCachedRecentItems();
  }
}
