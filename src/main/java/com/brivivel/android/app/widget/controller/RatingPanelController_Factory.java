/*
 * Supplies RatingPanelController instances. It keeps one provider per constructor argument, and on
 * each get() it asks every provider for a value and passes the values in constructor order.
 * Nothing is cached here, so whether two controllers share a dependency depends only on what each
 * provider returns. The static create and the public constructor take the same eight providers in
 * the same order and give the same factory, create typing it as the Factory interface.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * Builds a new controller for every get(), with a fresh value from each provider.
 */
public final class RatingPanelController_Factory implements dagger.internal.Factory<RatingPanelController> {
  private final javax.inject.Provider<SocialProvider> socialProvider;

  private final javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final javax.inject.Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  private final javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final javax.inject.Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final javax.inject.Provider<FlowUtils> flowUtilsProvider;

  /**
   * The only String-typed provider; its value goes in as the seventh constructor argument.
   */
  private final javax.inject.Provider<String> eventIdProvider;

  private final javax.inject.Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  public RatingPanelController_Factory(
      javax.inject.Provider<SocialProvider> socialProvider,
      javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      javax.inject.Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider,
      javax.inject.Provider<AppMetadataHelper> appMetadataHelperProvider,
      javax.inject.Provider<FlowUtils> flowUtilsProvider,
      javax.inject.Provider<String> eventIdProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    // These checks run only with Java assertions enabled; without them a null provider is stored
    // and fails with a NullPointerException at the first get().
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
  }

  @Override
  public RatingPanelController get() {
    // Every provider is called on each get(), in the order written; if one throws, no controller
    // is returned.
    return new RatingPanelController(
        socialProvider.get(), profileReactiveDatasetProvider.get(), reactiveDataFacadeProvider.get(),
        briefcaseHelperProvider.get(), appMetadataHelperProvider.get(), flowUtilsProvider.get(),
        eventIdProvider.get(), hubSettingsReactiveDatasetProvider.get());
  }

  public static dagger.internal.Factory<RatingPanelController> create(
      javax.inject.Provider<SocialProvider> socialProvider,
      javax.inject.Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      javax.inject.Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider,
      javax.inject.Provider<AppMetadataHelper> appMetadataHelperProvider,
      javax.inject.Provider<FlowUtils> flowUtilsProvider,
      javax.inject.Provider<String> eventIdProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    // Returns a new factory each time, the same as calling the constructor.
    return new RatingPanelController_Factory(socialProvider, profileReactiveDatasetProvider,
        reactiveDataFacadeProvider, briefcaseHelperProvider, appMetadataHelperProvider, flowUtilsProvider,
        eventIdProvider, hubSettingsReactiveDatasetProvider);
  }
}
