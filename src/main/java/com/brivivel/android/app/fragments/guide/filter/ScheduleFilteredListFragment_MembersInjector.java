/*
 * Fills the injected fields of ScheduleFilteredListFragment through Dagger's MembersInjector
 * interface. It holds an injector for the BaseFilteredListFragment part and one Provider for each
 * of keenHelper, personalSchedulesDataset and sessionReminderController. injectMembers rejects
 * null. It then runs the base injector first, so inherited fields are set before this class's, and
 * then takes one value from each provider. create is a static factory that does the same as the
 * constructor.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleFilteredListFragment_MembersInjector implements MembersInjector<ScheduleFilteredListFragment> {
  private final MembersInjector<BaseFilteredListFragment<ScheduleFiltersFragment.ScheduleFilterData, Session, ScheduleFeature>> supertypeInjector;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public ScheduleFilteredListFragment_MembersInjector(MembersInjector<BaseFilteredListFragment<ScheduleFiltersFragment.ScheduleFilterData, Session, ScheduleFeature>> supertypeInjector, Provider<KeenHelper> mKeenHelperProvider, Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider, Provider<SessionReminderController> mSessionReminderControllerProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails only when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mPersonalSchedulesDatasetProvider != null;
    this.mPersonalSchedulesDatasetProvider = mPersonalSchedulesDatasetProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(ScheduleFilteredListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called once per injection; whether two fragments receive the same instance is decided
    // by each provider.
    instance.keenHelper = mKeenHelperProvider.get();
    instance.personalSchedulesDataset = mPersonalSchedulesDatasetProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
  }

  public static MembersInjector<ScheduleFilteredListFragment> create(MembersInjector<BaseFilteredListFragment<ScheduleFiltersFragment.ScheduleFilterData, Session, ScheduleFeature>> supertypeInjector, Provider<KeenHelper> mKeenHelperProvider, Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider, Provider<SessionReminderController> mSessionReminderControllerProvider) {
    return new ScheduleFilteredListFragment_MembersInjector(supertypeInjector, mKeenHelperProvider, mPersonalSchedulesDatasetProvider, mSessionReminderControllerProvider);
  }
}
