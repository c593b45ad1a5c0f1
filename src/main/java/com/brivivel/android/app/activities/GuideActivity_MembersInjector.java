/*
 * Dagger members injector for GuideActivity. It first delegates to the BaseMainActivity injector
 * so inherited fields are filled, then sets the reminder helper and hub settings dataset from
 * their providers. create is a static factory that does the same as the constructor.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final MembersInjector<BaseMainActivity> supertypeInjector;
  private final Provider<ReminderHelper> mReminderHelperProvider;
  private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;

  public GuideActivity_MembersInjector(
      MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReminderHelperProvider != null;
    this.mReminderHelperProvider = mReminderHelperProvider;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether a new or a shared instance comes back depends
    // on how the provider is bound.
    instance.reminderHelper = this.mReminderHelperProvider.get();
    instance.hubSettingsDataset2 = this.mSettingsReactiveDatasetProvider.get();
  }

  public static MembersInjector<GuideActivity> create(
      MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    return new GuideActivity_MembersInjector(
        supertypeInjector, mReminderHelperProvider, mSettingsReactiveDatasetProvider);
  }
}
