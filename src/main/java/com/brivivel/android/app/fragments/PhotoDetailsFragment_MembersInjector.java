/*
 * Fills the nine dependency fields that PhotoDetailsFragment adds, among them a Context, an
 * analytics helper and a local timeline manager, after handing the BaseAppFragment fields to a
 * separate injector. Construction, directly or through create, only stores the ten arguments. All
 * provider calls happen in injectMembers, in the field order shown, once per field for each
 * fragment injected. The same injector and providers can be reused for many fragments; whether
 * those fragments share objects depends on what each provider returns.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsFragment_MembersInjector
    implements MembersInjector<PhotoDetailsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * The Context comes from the injection graph, so the fragment gets this value even before it is
   * attached to an activity.
   */
  private final Provider<Context> mContextProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public PhotoDetailsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    // Each assert is active only with JVM assertions on; without them, a null provider is stored
    // and fails as a NullPointerException on its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  @Override
  public void injectMembers(PhotoDetailsFragment instance) {
    // Explicit check that works whether or not assertions are enabled, so a null fragment gets no
    // injection at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection first, so the inherited fields are already set when the subclass fields are
    // assigned below.
    supertypeInjector.injectMembers(instance);
    // Direct field writes need these fields to be non-private and in this package; renaming or
    // hiding one of them on PhotoDetailsFragment means changing the matching line here too.
    instance.context = mContextProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
  }

  /**
   * Same arguments and order as the constructor; a change to the constructor's parameter list has
   * to be made here as well.
   */
  public static MembersInjector<PhotoDetailsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new PhotoDetailsFragment_MembersInjector(supertypeInjector, mContextProvider, mKeenHelperProvider, mSocialProvider, mReactiveDataFacadeProvider, mMyAttendeeDatasetProvider, mHubSettingsReactiveDatasetProvider, mFlowUtilsProvider, mAppMetadataHelperProvider, mLocalTimelineManagerProvider);
  }
}
