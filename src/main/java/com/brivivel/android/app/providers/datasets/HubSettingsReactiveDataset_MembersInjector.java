/*
 * Dagger members injector for HubSettingsReactiveDataset. It first lets the injector for the
 * ReactivePersistentDataset supertype fill the inherited members, then assigns socialProvider from
 * its own provider.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HubSettingsReactiveDataset_MembersInjector implements MembersInjector<HubSettingsReactiveDataset> {
  private final MembersInjector<ReactivePersistentDataset<HubSettings, Void>> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;

  public HubSettingsReactiveDataset_MembersInjector(MembersInjector<ReactivePersistentDataset<HubSettings, Void>> supertypeInjector,
      Provider<SocialProvider> mSocialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(HubSettingsReactiveDataset instance) {
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so inherited fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // Calls get() on the provider at every injection; whether instances are shared depends on that
    // provider.
    instance.socialProvider = mSocialProvider.get();
  }

  public static MembersInjector<HubSettingsReactiveDataset> create(MembersInjector<ReactivePersistentDataset<HubSettings, Void>> supertypeInjector,
      Provider<SocialProvider> mSocialProvider) {
    return new HubSettingsReactiveDataset_MembersInjector(supertypeInjector, mSocialProvider);
  }
}
