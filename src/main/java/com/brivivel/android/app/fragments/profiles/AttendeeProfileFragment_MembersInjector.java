/*
 * Fills the injectable fields of an AttendeeProfileFragment from Dagger providers. The static
 * create method builds an injector that holds one Provider per fragment field plus a
 * MembersInjector for BaseAppFragment. injectMembers first hands the instance to that supertype
 * injector so the inherited fields are set, then calls get() on each provider and assigns the
 * result to the matching field. Apart from the providers the injector keeps no state, so one
 * injector can serve any number of fragment instances.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.widget.controller.GuideActionFabController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  /**
   * Runs before any of this class's own assignments, so BaseAppFragment's fields are filled first.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<GuideActionFabController> mGuideActionFabControllerProvider;
  private final Provider<AttendeeInfoController> infoControllerProvider;
  private final Provider<AttendeeSocialController> socialControllerProvider;

  /**
   * Each assert only takes effect when the JVM runs with assertions enabled. Otherwise a null
   * provider is stored as is and surfaces as a NullPointerException when injectMembers calls get()
   * on it.
   */
  public AttendeeProfileFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<AttendeeInfoController> infoControllerProvider,
      Provider<AttendeeSocialController> socialControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mGuideActionFabControllerProvider != null;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
    assert infoControllerProvider != null;
    this.infoControllerProvider = infoControllerProvider;
    assert socialControllerProvider != null;
    this.socialControllerProvider = socialControllerProvider;
  }

  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    // A null fragment is rejected before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step comes first. The assignments below then follow the order in which the
    // provider fields are declared.
    supertypeInjector.injectMembers(instance);
    // get() is called again on every injectMembers call. Whether it hands back a fresh or a shared
    // object depends on how that provider is bound.
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.badgeTagsReactiveDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsReactiveDataset = mSettingsReactiveDatasetProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.guideActionFabController = mGuideActionFabControllerProvider.get();
    instance.attendeeInfoController = infoControllerProvider.get();
    instance.attendeeSocialController = socialControllerProvider.get();
  }

  /**
   * Equivalent to calling the constructor directly, but typed as the MembersInjector interface.
   * Each argument is passed through in the same position.
   */
  public static MembersInjector<AttendeeProfileFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<AttendeeInfoController> infoControllerProvider,
      Provider<AttendeeSocialController> socialControllerProvider) {
    return new AttendeeProfileFragment_MembersInjector(
        supertypeInjector,
        mSocialProvider,
        mHoustonProvider,
        mReactiveDataFacadeProvider,
        mMyAttendeeDatasetProvider,
        mBadgeTagsReactiveDatasetProvider,
        mSettingsReactiveDatasetProvider,
        mKeenHelperProvider,
        mGuideActionFabControllerProvider,
        infoControllerProvider,
        socialControllerProvider);
  }
}
