/*
 * Dagger factory that builds a TimeLineAgregator by taking one instance from each of its eleven
 * providers, in the order of the constructor's parameters. The providers are stored when the
 * factory is created but only read inside get(). Each call to get() therefore builds a new
 * TimeLineAgregator from whatever the providers return at that moment. create is a static entry
 * point that returns a new factory built from the same providers.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeLineAgregator_Factory implements Factory<TimeLineAgregator> {
  /**
   * Each field holds a Provider rather than a resolved instance, so building the factory does not
   * create any dependency.
   */
  private final Provider<HoustonProvider> houstonProvider;

  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  private final Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider;

  private final Provider<SocialProvider> socialProvider;

  private final Provider<TimeLineCustomItemsProvider> customItemsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<LocalTimelineManager> localTimelineManagerProvider;

  private final Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider;

  public TimeLineAgregator_Factory(
      Provider<HoustonProvider> houstonProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider,
      Provider<SocialProvider> socialProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored as is
    // and fails with a NullPointerException when get() calls it.
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert settingsReactiveDatasetProvider != null;
    this.settingsReactiveDatasetProvider = settingsReactiveDatasetProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert customItemsProvider != null;
    this.customItemsProvider = customItemsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert pollsReactiveDatasetProvider != null;
    this.pollsReactiveDatasetProvider = pollsReactiveDatasetProvider;
  }

  /**
   * Builds a new TimeLineAgregator on every call; this class does not cache the result.
   */
  @Override
  public TimeLineAgregator get() {
    // All eleven parameter types are distinct, so passing the provider values in the wrong order
    // would fail to compile rather than wire a dependency to the wrong parameter.
    return new TimeLineAgregator(
        houstonProvider.get(),
        myAttendeeDatasetProvider.get(),
        reactiveDataFacadeProvider.get(),
        settingsReactiveDatasetProvider.get(),
        socialProvider.get(),
        customItemsProvider.get(),
        preferencesProvider.get(),
        mapperProvider.get(),
        briefcaseHelperProvider.get(),
        localTimelineManagerProvider.get(),
        pollsReactiveDatasetProvider.get());
  }

  /**
   * Has the same provider list and order as the constructor and only forwards them to it, so the
   * same null-assertion rules apply.
   */
  public static Factory<TimeLineAgregator> create(
      Provider<HoustonProvider> houstonProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider,
      Provider<SocialProvider> socialProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider) {
    return new TimeLineAgregator_Factory(
        houstonProvider,
        myAttendeeDatasetProvider,
        reactiveDataFacadeProvider,
        settingsReactiveDatasetProvider,
        socialProvider,
        customItemsProvider,
        preferencesProvider,
        mapperProvider,
        briefcaseHelperProvider,
        localTimelineManagerProvider,
        pollsReactiveDatasetProvider);
  }
}
