/*
 * Sets ReactiveDataFacade's two preference fields from their providers; the factory calls it right
 * after construction.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReactiveDataFacade_MembersInjector implements MembersInjector<ReactiveDataFacade> {
  /**
   * Its value goes to globalPrefs, the field marked ForApplication.
   */
  private final Provider<SharedPreferences> mGlobalPrefsProvider;
  /**
   * Its value goes to eventPrefs.
   */
  private final Provider<SharedPreferences> mEventPrefsProvider;

  public ReactiveDataFacade_MembersInjector(
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<SharedPreferences> mEventPrefsProvider) {  
    assert mGlobalPrefsProvider != null;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
    assert mEventPrefsProvider != null;
    this.mEventPrefsProvider = mEventPrefsProvider;
  }

  @Override
  public void injectMembers(ReactiveDataFacade instance) {  
    // Rejects a null target with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so injecting twice may replace both fields.
    instance.globalPrefs = mGlobalPrefsProvider.get();
    instance.eventPrefs = mEventPrefsProvider.get();
  }

  public static MembersInjector<ReactiveDataFacade> create(
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<SharedPreferences> mEventPrefsProvider) {  
    return new ReactiveDataFacade_MembersInjector(mGlobalPrefsProvider, mEventPrefsProvider);
  }
}
