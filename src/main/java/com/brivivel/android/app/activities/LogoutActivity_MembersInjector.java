/*
 * Dagger members injector for LogoutActivity. It delegates to the BaseAppActivity injector for
 * inherited fields, then sets the application SharedPreferences from its provider. create is a
 * static factory that does the same as the constructor.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final MembersInjector<BaseAppActivity> supertypeInjector;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public LogoutActivity_MembersInjector(
      MembersInjector<BaseAppActivity> supertypeInjector,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider fails
    // later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the preferences field.
    supertypeInjector.injectMembers(instance);
    instance.sharedPreferences = this.mSharedPreferencesProvider.get();
  }

  public static MembersInjector<LogoutActivity> create(
      MembersInjector<BaseAppActivity> supertypeInjector,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new LogoutActivity_MembersInjector(supertypeInjector, mSharedPreferencesProvider);
  }
}
