/*
 * Fills the injectable fields of an AttendeeFragment through Dagger's MembersInjector contract.
 * The constructor, or create(), captures one injector for the BaseAppFragment supertype plus seven
 * providers. injectMembers first runs the supertype injector and then assigns each subclass field
 * from its provider's get(). Running the base-class step first means inherited fields are set
 * before the subclass ones. The injector keeps no per-fragment state beyond these final
 * references.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFragment_MembersInjector
    implements MembersInjector<AttendeeFragment> {
  /**
   * Injects BaseAppFragment's own fields and is always invoked before any AttendeeFragment field
   * is assigned.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider;
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AttendeeFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {  
    // These asserts only run when Java assertions are enabled, so otherwise a null provider is
    // accepted here and surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert leaderboardReactiveDatasetProvider != null;
    this.leaderboardReactiveDatasetProvider = leaderboardReactiveDatasetProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(AttendeeFragment instance) {
    // Rejects null up front so the failure names its cause instead of surfacing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step must come first so that inherited state is in place before the subclass
    // fields below are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so each dependency's scope decides whether separate
    // fragments share one instance or receive fresh ones.
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.badgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.leaderboardDataset = leaderboardReactiveDatasetProvider.get();
    instance.sharedPreferences = sharedPrefsProvider.get();
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, so the
   * constructor's null asserts apply here too.
   */
  public static MembersInjector<AttendeeFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {  
    return new AttendeeFragment_MembersInjector(supertypeInjector, mFlowUtilsProvider, mReactiveDataFacadeProvider, mBookmarkControllerProvider, mBadgeTagsReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider, leaderboardReactiveDatasetProvider, sharedPrefsProvider);
  }
}
