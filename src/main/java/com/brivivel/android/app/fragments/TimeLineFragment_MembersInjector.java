/*
 * Fills TimeLineFragment's dependency fields from the providers passed to the constructor, or to
 * create, which does the same thing. injectMembers first lets the BaseAppFragment injector fill
 * the inherited fields. It then calls get once on each provider and assigns the result to the
 * matching field. Each injection asks every provider again, so whether instances are shared
 * depends on each provider. Two separate MyAttendeeDataset providers feed two different fields.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TimeLineFragment_MembersInjector implements MembersInjector<TimeLineFragment> {
  /**
   * Runs before this class's own fields are assigned, so the inherited fields are always set
   * first.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<SharedPreferences> appPreferencesProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<TimeLineAgregator> aggregatorProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<PersonalSchedulesDataset> personalSchedulesDatasetProvider;
  /**
   * Has the same type as myAttendeeDatasetProvider but fills attendeeDataset instead of
   * myAttendeeDataset.
   */
  private final Provider<MyAttendeeDataset> attendeeDatasetProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<FlowUtils> flowUtilsProvider;

  public TimeLineFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<TimeLineAgregator> aggregatorProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<PersonalSchedulesDataset> personalSchedulesDatasetProvider,
      Provider<MyAttendeeDataset> attendeeDatasetProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    // These asserts only check when Java assertions are enabled. Otherwise a null provider is
    // stored and fails only when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert aggregatorProvider != null;
    this.aggregatorProvider = aggregatorProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert personalSchedulesDatasetProvider != null;
    this.personalSchedulesDatasetProvider = personalSchedulesDatasetProvider;
    assert attendeeDatasetProvider != null;
    this.attendeeDatasetProvider = attendeeDatasetProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  @Override
  public void injectMembers(TimeLineFragment instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.keenHelper = keenHelperProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.aggregator = aggregatorProvider.get();
    instance.localTimelineManager = localTimelineManagerProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.personalSchedulesDataset = personalSchedulesDatasetProvider.get();
    // Both fields take a MyAttendeeDataset, each from its own provider. They are the same object
    // only if both providers yield it.
    instance.attendeeDataset = attendeeDatasetProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }

  /**
   * Argument order must match the parameter list exactly. The two MyAttendeeDataset providers can
   * be swapped without a type error, which would silently swap the fields they fill.
   */
  public static MembersInjector<TimeLineFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<TimeLineAgregator> aggregatorProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<PersonalSchedulesDataset> personalSchedulesDatasetProvider,
      Provider<MyAttendeeDataset> attendeeDatasetProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new TimeLineFragment_MembersInjector(supertypeInjector, keenHelperProvider, appPreferencesProvider, dataFacadeProvider, houstonProviderProvider, aggregatorProvider, localTimelineManagerProvider, hubSettingsDatasetProvider, personalSchedulesDatasetProvider, attendeeDatasetProvider, myAttendeeDatasetProvider, flowUtilsProvider);
  }
}
