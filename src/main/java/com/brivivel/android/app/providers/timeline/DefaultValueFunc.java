/*
 * Captures one value at creation and, for each input cast to rx.e_2, returns
 * TimeLineAgregator.applyDefault of that captured value and the input.
 */
package com.brivivel.android.app.providers.timeline;

final class DefaultValueFunc implements rx.c.e_2 {
  private final Object value;

  private DefaultValueFunc(Object value) {
    this.value = value;
  }

  public static rx.c.e_2 create(Object value) {
    return new DefaultValueFunc(value);
  }

  @Override
  public Object call(Object p1) {
    return TimeLineAgregator.applyDefault(value, (rx.e_2) p1);
  }
}
