/*
 * Dagger members injector that sets KeenHelper's eventId, prefs and eventPrefs fields from
 * providers after construction. It first runs the BaseKeenHelper injector, then assigns each
 * field. An instance has everything its reports need only after injectMembers returns.
 */
package com.brivivel.android.app.keen;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeenHelper_MembersInjector implements MembersInjector<KeenHelper> {
  private final MembersInjector<BaseKeenHelper> supertypeInjector;
  private final Provider<String> eventIdProvider;
  /**
   * prefs and eventPrefs have the same type. They are told apart only by their positions in the
   * constructor and create.
   */
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<SharedPreferences> eventPrefsProvider;

  public KeenHelper_MembersInjector(
      MembersInjector<BaseKeenHelper> supertypeInjector, Provider<String> eventIdProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<SharedPreferences> eventPrefsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert eventPrefsProvider != null;
    this.eventPrefsProvider = eventPrefsProvider;
  }

  @Override
  public void injectMembers(KeenHelper instance) {  
    // A null instance fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // eventId may come back null. buildCommonProperties then sends an empty event value.
    instance.eventId = eventIdProvider.get();
    instance.prefs = prefsProvider.get();
    instance.eventPrefs = eventPrefsProvider.get();
  }

  public static MembersInjector<KeenHelper> create(
      MembersInjector<BaseKeenHelper> supertypeInjector, Provider<String> eventIdProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<SharedPreferences> eventPrefsProvider) {  
    return new KeenHelper_MembersInjector(supertypeInjector, eventIdProvider, prefsProvider, eventPrefsProvider);
  }
}
