/*
 * A Dagger members injector for FeatureBriefcaseAdapter that runs the supertype injector and then
 * sets houstonProvider from its Provider.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivivel.android.app.providers.HoustonProvider;

public final class FeatureBriefcaseAdapter_MembersInjector implements MembersInjector<FeatureBriefcaseAdapter> {
  private final MembersInjector<RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder>> supertypeInjector;
  private final Provider<HoustonProvider> mHoustonProvider;

  public FeatureBriefcaseAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder>> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider) {
    // Assertions run only when enabled, and otherwise null arguments are stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
  }

  @Override
  public void injectMembers(FeatureBriefcaseAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = mHoustonProvider.get();
  }

  public static MembersInjector<FeatureBriefcaseAdapter> create(
      MembersInjector<RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder>> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider) {
    return new FeatureBriefcaseAdapter_MembersInjector(supertypeInjector, mHoustonProvider);
  }
}
