/*
 * Deferred supplier capturing an agregator and a key string; loadNewerItems(key) runs only when
 * call runs, but the key itself is fixed when create is called.
 */
package com.brivivel.android.app.providers.timeline;

final class LoadNewerSupplier implements rx.c.d_2 {
  private final TimeLineAgregator agregator;
  private final String key;

  private LoadNewerSupplier(TimeLineAgregator agregator, String key) {
    this.agregator = agregator;
    this.key = key;
  }

  public static rx.c.d_2 create(TimeLineAgregator agregator, String key) {
    return new LoadNewerSupplier(agregator, key);
  }

  @Override
  public Object call() {
    return agregator.loadNewerItems(key);
  }
}
