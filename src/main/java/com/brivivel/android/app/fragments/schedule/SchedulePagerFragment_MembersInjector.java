/*
 * Injects a SchedulePagerFragment's dependencies for Dagger. It first runs the BaseAppFragment
 * injector on the instance, then sets personalSchedulesDataset from its provider.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SchedulePagerFragment's injected field; the BaseAppFragment fields are injected first.
 */
public final class SchedulePagerFragment_MembersInjector implements MembersInjector<SchedulePagerFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;

  public SchedulePagerFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider) {
    // These asserts only run when the JVM has assertions enabled, so a null argument can otherwise
    // pass silently.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPersonalSchedulesDatasetProvider != null;
    this.mPersonalSchedulesDatasetProvider = mPersonalSchedulesDatasetProvider;
  }

  @Override
  public void injectMembers(SchedulePagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled before this class's own field, so base-class injection is
    // complete first.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call; whether that yields a shared or a
    // new dataset depends on its binding.
    instance.personalSchedulesDataset = mPersonalSchedulesDatasetProvider.get();
  }

  public static MembersInjector<SchedulePagerFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider) {
    return new SchedulePagerFragment_MembersInjector(supertypeInjector, mPersonalSchedulesDatasetProvider);
  }
}
