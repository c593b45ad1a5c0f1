/*
 * Fills SocialButtonsFragment's settingsDataset after running the BaseAppFragment injector on the
 * same instance. The constructor keeps both, create is a static factory, and injectMembers throws
 * NullPointerException for a null fragment.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

public final class SocialButtonsFragment_MembersInjector implements dagger.MembersInjector<SocialButtonsFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;

  public SocialButtonsFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(SocialButtonsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Must be set before onViewCreated, which subscribes to its updates.
    instance.settingsDataset = mSettingsReactiveDatasetProvider.get();
  }

  public static dagger.MembersInjector<SocialButtonsFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    return new SocialButtonsFragment_MembersInjector(supertypeInjector, mSettingsReactiveDatasetProvider);
  }
}
