/*
 * Fills the access code fragment's injected fields from Dagger providers. The BaseAppFragment
 * injector runs first so that inherited fields are set before this class's own. Each provider is
 * asked once per injectMembers call, so an unscoped provider gives each fragment a fresh object.
 * create is the static factory that takes the same arguments as the constructor. The constructor's
 * null checks are Java assertions and run only when assertions are enabled.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccessCodeFragment_MembersInjector implements MembersInjector<AccessCodeFragment> {
  /**
   * Injects the inherited BaseAppFragment fields; it is invoked before this class's own fields are
   * filled.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> mAppIdProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public AccessCodeFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider, Provider<HoustonProvider> mHoustonProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppIdProvider != null;
    this.mAppIdProvider = mAppIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(AccessCodeFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      this.supertypeInjector.injectMembers(instance);
      instance.appId = this.mAppIdProvider.get();
      // The Boolean is unboxed into the primitive field, so a provider returning null would throw
      // a NullPointerException here.
      instance.isSingle = this.isSingleProvider.get();
      instance.houstonProvider = this.mHoustonProvider.get();
      instance.sharedPreferences = this.mSharedPreferencesProvider.get();
      instance.hubSettingsReactiveDataset = this.mHubSettingsReactiveDatasetProvider.get();
    }
  }

  /**
   * Static factory equivalent to the constructor; the argument order matches the constructor's
   * parameter order.
   */
  public static MembersInjector<AccessCodeFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider, Provider<HoustonProvider> mHoustonProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    return new AccessCodeFragment_MembersInjector(supertypeInjector, mAppIdProvider, isSingleProvider, mHoustonProvider, mSharedPreferencesProvider, mHubSettingsReactiveDatasetProvider);
  }
}
