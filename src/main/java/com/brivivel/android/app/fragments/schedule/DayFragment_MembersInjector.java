/*
 * Fills a DayFragment's three collaborator fields from providers after first running the
 * BaseAppFragment injector on the same instance, so base-class members are set before these.
 * create is a static factory that only calls the constructor.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayFragment_MembersInjector implements MembersInjector<DayFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;

  public DayFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException at its first get in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPersonalSchedulesDatasetProvider != null;
    this.mPersonalSchedulesDatasetProvider = mPersonalSchedulesDatasetProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(DayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the field assignments below, so base-class members are filled first.
    supertypeInjector.injectMembers(instance);
    // Each field takes whatever its provider returns at this call; whether that is a shared or a
    // new object depends on the provider's binding.
    instance.personalSchedulesDataset = mPersonalSchedulesDatasetProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static MembersInjector<DayFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    return new DayFragment_MembersInjector(supertypeInjector, mPersonalSchedulesDatasetProvider, mSessionReminderControllerProvider, mKeenHelperProvider);
  }
}
