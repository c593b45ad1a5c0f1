/*
 * Sets the injected dependencies of a NotificationCenterFragment. create and the constructor store
 * the BaseAppFragment injector and seven providers. injectMembers rejects a null fragment, runs
 * the base injector first, then assigns one value requested from each provider to the matching
 * fragment field. Nothing else is kept between calls.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<ReminderHelper> mReminderHelperProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<HoustonProvider> mHoustonProvider;

  /**
   * Arguments are stored in the order given, so a caller must pass each provider in its declared
   * slot; a mix-up between same-typed providers would not be caught by the compiler. The asserts
   * check for null only when assertions are enabled.
   */
  public NotificationCenterFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> appIdProvider, Provider<ReminderHelper> mReminderHelperProvider, Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, Provider<HoustonProvider> mHoustonProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert mReminderHelperProvider != null;
    this.mReminderHelperProvider = mReminderHelperProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the subclass fields, matching the order BaseAppFragment
    // expects.
    supertypeInjector.injectMembers(instance);
    // appIdProvider supplies the String that the fragment declares with the @AppId qualifier.
    instance.appId = appIdProvider.get();
    instance.reminderHelper = mReminderHelperProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.profileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
  }

  public static MembersInjector<NotificationCenterFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> appIdProvider, Provider<ReminderHelper> mReminderHelperProvider, Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, Provider<HoustonProvider> mHoustonProvider) {
    return new NotificationCenterFragment_MembersInjector(supertypeInjector, appIdProvider, mReminderHelperProvider, mBriefcaseHelperProvider, mAppMetadataHelperProvider, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider, mHoustonProvider);
  }
}
