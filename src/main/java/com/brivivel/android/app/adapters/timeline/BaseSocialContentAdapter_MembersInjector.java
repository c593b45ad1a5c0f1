/*
 * Fills the injectable fields of a BaseSocialContentAdapter. The constructor stores one Provider
 * per dependency plus an injector for the ListRecyclerViewAdapter supertype, and create is a
 * static factory that passes the same arguments to it. injectMembers first runs the supertype
 * injector and then assigns each adapter field from its Provider's get(). The injector keeps no
 * per-adapter state, so one instance can fill any number of adapters.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseSocialContentAdapter_MembersInjector
    implements MembersInjector<BaseSocialContentAdapter> {
  /**
   * Fills the fields declared on ListRecyclerViewAdapter; this class only assigns the fields
   * declared on BaseSocialContentAdapter.
   */
  private final MembersInjector<ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder>>
      supertypeInjector;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public BaseSocialContentAdapter_MembersInjector(
      MembersInjector<ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder>> supertypeInjector,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null Provider is stored
    // and fails later, at its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  @Override
  public void injectMembers(BaseSocialContentAdapter instance) {
    // Rejects a null target up front, before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so the superclass part of the adapter is injected before
    // the subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // Each field receives whatever its Provider returns on this call; nothing is cached here, so
    // injecting twice calls every get() again.
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.mSocialProvider = mSocialProvider.get();
    instance.mReactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.mHubSettingsReactiveDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseSocialContentAdapter> create(
      MembersInjector<ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder>> supertypeInjector,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new BaseSocialContentAdapter_MembersInjector(supertypeInjector, mFlowUtilsProvider, mSocialProvider, mReactiveDataFacadeProvider, mHubSettingsReactiveDatasetProvider, mAppMetadataHelperProvider, mLocalTimelineManagerProvider);
  }
}
