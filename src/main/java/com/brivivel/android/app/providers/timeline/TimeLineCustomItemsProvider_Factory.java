package com.brivivel.android.app.providers.timeline;

/**
 * Builds a provider with its no-arg constructor, then fills its fields through the members
 * injector.
 */
public final class TimeLineCustomItemsProvider_Factory implements b.a.b_2<TimeLineCustomItemsProvider> {
  private final b.b_2<TimeLineCustomItemsProvider> membersInjector;

  public TimeLineCustomItemsProvider_Factory(b.b_2<TimeLineCustomItemsProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TimeLineCustomItemsProvider get() {
    TimeLineCustomItemsProvider provider = new TimeLineCustomItemsProvider();
    // Fields are null until this runs, so a provider must not be used before injection.
    membersInjector.injectMembers(provider);
    return provider;
  }

  public static b.a.b_2<TimeLineCustomItemsProvider> create(b.b_2<TimeLineCustomItemsProvider> membersInjector) {
    return new TimeLineCustomItemsProvider_Factory(membersInjector);
  }
}
