/*
 * Dagger-style injector for SessionPollsFragment. It keeps the BaseAppFragment injector and one
 * Provider per field. injectMembers runs the supertype injector first, then assigns
 * socialProvider, keenHelper and hubSettingsDataset from fresh get() calls.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

public final class SessionPollsFragment_MembersInjector implements dagger.MembersInjector<SessionPollsFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<SocialProvider> mSocialProvider;
  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;
  private final javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public SessionPollsFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // Checked only when assertions are enabled; otherwise a null is stored and fails later inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {
    // Rejects a null target before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of BaseAppFragment are set before this class's own; a provider that throws leaves the
    // remaining fields unset.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    // hubSettingsDataset must be set before refreshUpdates runs, because that method calls update
    // on it.
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Gives the same result as the constructor with the same four arguments.
   */
  public static dagger.MembersInjector<SessionPollsFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
      return new SessionPollsFragment_MembersInjector(supertypeInjector, mSocialProvider, mKeenHelperProvider, mHubSettingsReactiveDatasetProvider);
  }
}
