/*
 * Sets the appId and isSingle fields of InsightsActivity from their providers after running the
 * AppCompatActivity injector, and rejects a null instance with NullPointerException.
 */
package com.brivivel.android.app.utils;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InsightsActivity_MembersInjector implements MembersInjector<InsightsActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<String> mAppIdProvider;
  private final Provider<Boolean> isSingleProvider;

  public InsightsActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider) {  
    // Java asserts are checked only when assertions are enabled, so a null provider could
    // otherwise be stored here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppIdProvider != null;
    this.mAppIdProvider = mAppIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public void injectMembers(InsightsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, and this class's two fields are set afterwards.
    supertypeInjector.injectMembers(instance);
    // Providers are queried on every injection, so an activity injected again receives the values
    // current at that time.
    instance.appId = mAppIdProvider.get();
    instance.isSingle = isSingleProvider.get();
  }

  /**
   * Static equivalent of the constructor, taking the same three arguments.
   */
  public static MembersInjector<InsightsActivity> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider) {  
    return new InsightsActivity_MembersInjector(supertypeInjector, mAppIdProvider, isSingleProvider);
  }
}
