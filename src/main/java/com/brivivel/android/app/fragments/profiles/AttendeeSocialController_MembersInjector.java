/*
 * Fills the five injectable fields of an AttendeeSocialController from Dagger providers: the
 * profile and hub-settings datasets, the flow helper, the social provider and the JSON object
 * mapper. create wraps the constructor. injectMembers rejects a null instance, then calls get() on
 * each provider and assigns the result, with no supertype step. It must run before the
 * controller's bindView, which reads the settings dataset at once.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeSocialController_MembersInjector implements MembersInjector<AttendeeSocialController> {
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ObjectMapper> mMapperProvider;

  public AttendeeSocialController_MembersInjector(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ObjectMapper> mMapperProvider) {
    // The asserts only run when the JVM has assertions enabled. Otherwise a null provider is kept
    // and fails at get() inside injectMembers.
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public void injectMembers(AttendeeSocialController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether two controllers share these objects
    // depends on the provider bindings.
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.settingsDataset = mSettingsReactiveDatasetProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.objectMapper = mMapperProvider.get();
  }

  public static MembersInjector<AttendeeSocialController> create(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ObjectMapper> mMapperProvider) {
    return new AttendeeSocialController_MembersInjector(
        mProfileReactiveDatasetProvider,
        mSettingsReactiveDatasetProvider,
        mFlowUtilsProvider,
        mSocialProvider,
        mMapperProvider);
  }
}
