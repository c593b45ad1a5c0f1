/*
 * Holds the superclass injector and two providers, and on each injectMembers call fills a
 * PoweredByBrivivelFragment from them, while create only forwards to the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects HoustonProvider and ProfileReactiveDataset into PoweredByBrivivelFragment after the
 * BaseAppFragment fields.
 */
public final class PoweredByBrivivelFragment_MembersInjector implements MembersInjector<PoweredByBrivivelFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public PoweredByBrivivelFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector, 
      Provider<HoustonProvider> mHoustonProvider, 
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;  
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(PoweredByBrivivelFragment instance) {
    // Thrown before the superclass injector or either provider runs, so a null target causes no
    // side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() runs on every call, so each injection asks both providers again; whether the objects
    // are shared depends on how the providers are bound.
    instance.houstonProvider = mHoustonProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
  }

  public static MembersInjector<PoweredByBrivivelFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector, 
      Provider<HoustonProvider> mHoustonProvider, 
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
      return new PoweredByBrivivelFragment_MembersInjector(
      supertypeInjector, mHoustonProvider, mProfileReactiveDatasetProvider);
  }
}
