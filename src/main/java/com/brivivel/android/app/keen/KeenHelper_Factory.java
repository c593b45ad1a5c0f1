/*
 * Dagger factory that builds a KeenHelper with the app id as its Keen collection name, then fills
 * in its injected fields.
 */
package com.brivivel.android.app.keen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeenHelper_Factory implements Factory<KeenHelper> {
  private final MembersInjector<KeenHelper> membersInjector;
  private final Provider<String> appIdProvider;

  public KeenHelper_Factory(MembersInjector<KeenHelper> membersInjector,
      Provider<String> appIdProvider) {  
    // These asserts run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public KeenHelper get() {  
    // Construction comes first. eventId, prefs and eventPrefs stay null until injectMembers, and
    // buildCommonProperties reads them.
    KeenHelper instance = new KeenHelper(appIdProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KeenHelper> create(MembersInjector<KeenHelper> membersInjector,
      Provider<String> appIdProvider) {  
    return new KeenHelper_Factory(membersInjector, appIdProvider);
  }
}
