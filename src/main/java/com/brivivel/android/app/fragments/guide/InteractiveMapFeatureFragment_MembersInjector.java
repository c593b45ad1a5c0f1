/*
 * Fills an InteractiveMapFeatureFragment's injected fields for Dagger. The base-class injector
 * runs first, then the personal schedules dataset and HoustonProvider are each fetched from their
 * providers and assigned. The three collaborators come in through create or the constructor and
 * are kept for reuse across every injection.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveMapFeatureFragment_MembersInjector implements MembersInjector<InteractiveMapFeatureFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;
  private final Provider<HoustonProvider> mHoustonProvider;

  public InteractiveMapFeatureFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider,
      Provider<HoustonProvider> mHoustonProvider) {  
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider surfaces later, as a failure inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPersonalSchedulesDatasetProvider != null;
    this.mPersonalSchedulesDatasetProvider = mPersonalSchedulesDatasetProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
  }

  @Override
  public void injectMembers(InteractiveMapFeatureFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first so that BaseAppFragment's members are set before this
    // class's fields, and get() is called on every injection, so whether instances are shared
    // depends on each provider.
    supertypeInjector.injectMembers(instance);
    instance.personalSchedulesDataset = mPersonalSchedulesDatasetProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
  }

  public static MembersInjector<InteractiveMapFeatureFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider,
      Provider<HoustonProvider> mHoustonProvider) {  
      return new InteractiveMapFeatureFragment_MembersInjector(supertypeInjector, mPersonalSchedulesDatasetProvider, mHoustonProvider);
  }
}
