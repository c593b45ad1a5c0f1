/*
 * Creates ReactivePersistenceEngine with its no-argument constructor and then injects its
 * preferences, mapper and write Handler, giving a new instance on each get() call.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReactivePersistenceEngine_Factory implements Factory<ReactivePersistenceEngine> {
  private final MembersInjector<ReactivePersistenceEngine> membersInjector;

  public ReactivePersistenceEngine_Factory(MembersInjector<ReactivePersistenceEngine> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReactivePersistenceEngine get() {  
    ReactivePersistenceEngine instance = new ReactivePersistenceEngine();
    // Until this runs, prefs, appPrefs, mapper and writeHandler are null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReactivePersistenceEngine> create(MembersInjector<ReactivePersistenceEngine> membersInjector) {  
    return new ReactivePersistenceEngine_Factory(membersInjector);
  }
}
