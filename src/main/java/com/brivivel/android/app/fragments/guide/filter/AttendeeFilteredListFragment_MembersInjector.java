/*
 * Fills an AttendeeFilteredListFragment's injectable fields for Dagger. Fields declared by its
 * BaseFilteredListFragment supertype are set first through supertypeInjector, then its own five
 * service fields from one Provider each. The constructor and the static create factory take the
 * same six dependencies. Every injectMembers call asks each Provider again, so whether two
 * fragments share a service depends on that provider, not on this class.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;
import java.util.Map;

public final class AttendeeFilteredListFragment_MembersInjector implements dagger.MembersInjector<AttendeeFilteredListFragment> {
  /**
   * Injects the fields inherited from BaseFilteredListFragment, using the same type arguments the
   * fragment declares.
   */
  private final dagger.MembersInjector<BaseFilteredListFragment<AttendeeFilterData, Attendee, Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>>>> supertypeInjector;

  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;

  private final javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;

  private final javax.inject.Provider<BookmarkController> mBookmarkControllerProvider;

  private final javax.inject.Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;

  private final javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public AttendeeFilteredListFragment_MembersInjector(
      dagger.MembersInjector<BaseFilteredListFragment<AttendeeFilterData, Attendee, Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>>>> supertypeInjector,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeFilteredListFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype injector first puts the base fields in place before the subclass
    // fields are assigned; the five assignments below do not depend on each other.
    supertypeInjector.injectMembers(instance);
    instance.keenHelper = mKeenHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.badgeTagsReactiveDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsReactiveDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Returns the new injector typed as the MembersInjector interface.
   */
  public static dagger.MembersInjector<AttendeeFilteredListFragment> create(
      dagger.MembersInjector<BaseFilteredListFragment<AttendeeFilterData, Attendee, Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>>>> supertypeInjector,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      javax.inject.Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
      return new AttendeeFilteredListFragment_MembersInjector(supertypeInjector, mKeenHelperProvider, mReactiveDataFacadeProvider, mBookmarkControllerProvider, mBadgeTagsReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
  }
}
