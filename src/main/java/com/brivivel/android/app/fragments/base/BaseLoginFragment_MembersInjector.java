/*
 * Sets the five login dependencies of a BaseLoginFragment: the social provider and the profile,
 * attendee, personal schedule and timeline sources that the login flow reloads. Each injection
 * first hands the instance to the BaseAppFragment injector, then fills the login fields from their
 * providers. The static create method takes the same six arguments as the constructor, in the same
 * order.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseLoginFragment_MembersInjector implements MembersInjector<BaseLoginFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileDataset;
  private final Provider<MyAttendeeDataset> myAttendeeDataset;
  private final Provider<PersonalSchedulesDataset> personalSchedulesDataset;
  private final Provider<TimeLineAgregator> timeLineAgregator;

  public BaseLoginFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider, Provider<ProfileReactiveDataset> profileDataset,
      Provider<MyAttendeeDataset> myAttendeeDataset,
      Provider<PersonalSchedulesDataset> personalSchedulesDataset,
      Provider<TimeLineAgregator> timeLineAgregator) {
    // Each assert guards only when assertions are enabled; otherwise a null provider fails with a
    // NullPointerException on its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileDataset != null;
    this.profileDataset = profileDataset;
    assert myAttendeeDataset != null;
    this.myAttendeeDataset = myAttendeeDataset;
    assert personalSchedulesDataset != null;
    this.personalSchedulesDataset = personalSchedulesDataset;
    assert timeLineAgregator != null;
    this.timeLineAgregator = timeLineAgregator;
  }

  @Override
  public void injectMembers(BaseLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, so every dependency of BaseAppFragment is in place
    // before the login fields are set.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    // The profileDataset provider feeds the field named loginProfileDataset; a rename on either
    // side must keep this pairing.
    instance.loginProfileDataset = profileDataset.get();
    instance.myAttendeeDataset = myAttendeeDataset.get();
    instance.personalSchedulesDataset = personalSchedulesDataset.get();
    // Each get() runs once per injection, so two fragments share a timeline aggregator only if its
    // provider returns the same object each time.
    instance.timeLineAgregator = timeLineAgregator.get();
  }

  public static MembersInjector<BaseLoginFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider, Provider<ProfileReactiveDataset> profileDataset,
      Provider<MyAttendeeDataset> myAttendeeDataset,
      Provider<PersonalSchedulesDataset> personalSchedulesDataset,
      Provider<TimeLineAgregator> timeLineAgregator) {
    return new BaseLoginFragment_MembersInjector(supertypeInjector, socialProvider, profileDataset,
        myAttendeeDataset, personalSchedulesDataset, timeLineAgregator);
  }
}
