package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

/**
 * Fills SocialButtonsFragment's settingsDataset after the base-class members.
 */
public final class SocialButtonsFragment_MembersInjector implements b.b_2<SocialButtonsFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;

  public SocialButtonsFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(SocialButtonsFragment instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.settingsDataset = mSettingsReactiveDatasetProvider.get();
  }

  public static b.b_2<SocialButtonsFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    return new SocialButtonsFragment_MembersInjector(supertypeInjector, mSettingsReactiveDatasetProvider);
  }
}
