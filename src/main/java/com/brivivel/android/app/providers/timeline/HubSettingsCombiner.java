/*
 * Stateless singleton two-argument callback: a casts only its first input to HubSettings, passes
 * the second on as a plain Object, and returns TimeLineAgregator.combineHubSettings of both.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class HubSettingsCombiner implements rx.c.f_2 {
  private static final HubSettingsCombiner INSTANCE = new HubSettingsCombiner();

  private HubSettingsCombiner() {}

  public static rx.c.f_2 create() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1, Object p2) {
    return TimeLineAgregator.combineHubSettings((HubSettings) p1, p2);
  }
}
