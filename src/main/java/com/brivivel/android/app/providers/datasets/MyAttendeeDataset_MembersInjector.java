/*
 * Sets MyAttendeeDataset's socialProvider field after construction, having first run the base-type
 * injector for ReactivePersistentDataset<Attendee, Void>; the factory calls injectMembers once per
 * new instance.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyAttendeeDataset_MembersInjector implements MembersInjector<MyAttendeeDataset> {
  private final MembersInjector<ReactivePersistentDataset<Attendee, Void>> supertypeInjector;
  /**
   * This provider feeds the dataset's protected socialProvider field, which is not final so it can
   * be assigned here.
   */
  private final Provider<SocialProvider> mSocialProvider;

  public MyAttendeeDataset_MembersInjector(MembersInjector<ReactivePersistentDataset<Attendee, Void>> supertypeInjector, Provider<SocialProvider> mSocialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(MyAttendeeDataset instance) {
    // A null target fails immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
  }

  public static MembersInjector<MyAttendeeDataset> create(MembersInjector<ReactivePersistentDataset<Attendee, Void>> supertypeInjector, Provider<SocialProvider> mSocialProvider) {
    return new MyAttendeeDataset_MembersInjector(supertypeInjector, mSocialProvider);
  }
}
