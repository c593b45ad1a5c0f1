/*
 * Sets the injected members of an AttendeeAdapter. It first runs the injector for the
 * BaseGuideSectionedAdapter part of the object, then stores a HubSettingsReactiveDataset taken
 * from its provider into hubSettingsDataset. create is a static factory that pairs the two
 * dependencies.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeAdapter_MembersInjector implements MembersInjector<AttendeeAdapter> {
  private final MembersInjector<BaseGuideSectionedAdapter<Attendee>> supertypeInjector;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public AttendeeAdapter_MembersInjector(MembersInjector<BaseGuideSectionedAdapter<Attendee>> supertypeInjector, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null arguments are stored
    // and fail later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the base-class fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on each injection; whether it hands out a shared instance depends on
    // that provider.
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  public static MembersInjector<AttendeeAdapter> create(MembersInjector<BaseGuideSectionedAdapter<Attendee>> supertypeInjector, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    return new AttendeeAdapter_MembersInjector(supertypeInjector, mHubSettingsReactiveDatasetProvider);
  }
}
