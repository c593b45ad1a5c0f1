/*
 * Fills the five dependency fields of a ReminderHelper from the providers passed to the
 * constructor. Each injectMembers call asks every provider for a value and writes it straight into
 * the package-private fields, which only a class in the same package can do. A null target is
 * rejected with a NullPointerException before any provider is asked.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReminderHelper_MembersInjector implements MembersInjector<ReminderHelper> {
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<Context> appContextProvider;
  /**
   * The two string providers differ only in their position; swapping them would swap the event id
   * and the app id in ReminderHelper.
   */
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<String> mAppIdProvider;
  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider first shows
   * up in injectMembers as a NullPointerException.
   */
  public ReminderHelper_MembersInjector(Provider<HoustonProvider> mHoustonProvider, Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<Context> appContextProvider, Provider<String> mBriefcaseEventIdProvider, Provider<String> mAppIdProvider) {  
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mAppIdProvider != null;
    this.mAppIdProvider = mAppIdProvider;
  }

  @Override
  public void injectMembers(ReminderHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Providers are asked again on each injection, so whether instances are shared depends on each
    // provider's own scoping.
    instance.houstonProvider = mHoustonProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.context = appContextProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.appId = mAppIdProvider.get();
  }

  public static MembersInjector<ReminderHelper> create(Provider<HoustonProvider> mHoustonProvider, Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<Context> appContextProvider, Provider<String> mBriefcaseEventIdProvider, Provider<String> mAppIdProvider) {  
    return new ReminderHelper_MembersInjector(mHoustonProvider, mBriefcaseHelperProvider, appContextProvider, mBriefcaseEventIdProvider, mAppIdProvider);
  }
}
