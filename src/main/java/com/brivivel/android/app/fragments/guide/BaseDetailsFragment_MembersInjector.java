/*
 * Dagger members injector that fills the injected fields of a details fragment: it first runs the
 * injector for BaseAppFragment, then sets eight fields, each from its own provider. The providers
 * arrive through create or the constructor and are kept for the injector's life, so every
 * injectMembers call asks each provider again; whether that yields a fresh or a shared object
 * depends on how the provider is scoped. The type parameter ties the injector to details fragments
 * whose item type is identifiable, an ads target and parcelable.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

public final class BaseDetailsFragment_MembersInjector<T extends Identifiable & AdsTarget & Parcelable> implements dagger.MembersInjector<BaseDetailsFragment<T>> {
  /**
   * Injector for the inherited BaseAppFragment fields, run before any field declared for details
   * fragments.
   */
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * One provider per injected field; get is called on each at every injection, not at
   * construction.
   */
  private final javax.inject.Provider<RatingPanelController> mRatingPanelControllerProvider;
  private final javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider;
  private final javax.inject.Provider<BookmarkController> mBookmarkControllerProvider;
  private final javax.inject.Provider<GuideActionFabController> mGuideActionFabControllerProvider;
  private final javax.inject.Provider<HoustonProvider> mHoustonProvider;
  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;
  private final javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final javax.inject.Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;

  public BaseDetailsFragment_MembersInjector(dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<RatingPanelController> mRatingPanelControllerProvider,
      javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      javax.inject.Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRatingPanelControllerProvider != null;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mGuideActionFabControllerProvider != null;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mPersonalSchedulesDatasetProvider != null;
    this.mPersonalSchedulesDatasetProvider = mPersonalSchedulesDatasetProvider;
  }

  @Override
  public void injectMembers(BaseDetailsFragment<T> instance) {
    // A null fragment is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so the base fragment's members are set before the fields below,
    // which follow the constructor's provider order.
    supertypeInjector.injectMembers(instance);
    // If a provider throws, the fields assigned before it stay set and the rest keep their
    // previous values.
    instance.ratingPanelController = mRatingPanelControllerProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.guideActionFabController = mGuideActionFabControllerProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.personalSchedulesDataset = mPersonalSchedulesDatasetProvider.get();
  }

  /**
   * Static factory used in place of the constructor; it infers T from the call site and returns
   * the injector through the MembersInjector interface.
   */
  public static <T extends Identifiable & AdsTarget & Parcelable> dagger.MembersInjector<BaseDetailsFragment<T>> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<RatingPanelController> mRatingPanelControllerProvider,
      javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      javax.inject.Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider) {
    return new BaseDetailsFragment_MembersInjector<T>(supertypeInjector, mRatingPanelControllerProvider, mSessionReminderControllerProvider, mBookmarkControllerProvider, mGuideActionFabControllerProvider, mHoustonProvider, mKeenHelperProvider, mHubSettingsReactiveDatasetProvider, mPersonalSchedulesDatasetProvider);
  }
}
