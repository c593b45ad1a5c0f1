/*
 * Fills a MapsFilteredListFragment's injected fields for Dagger. It first injects the base class's
 * members through supertypeInjector, then sets the KeenHelper, ReactiveDataFacade and
 * BookmarkController fields, each from its own Provider. The providers are stored once at
 * construction and queried on every injectMembers call, so each injection receives whatever
 * instance a provider returns at that moment. create is a static factory that takes the same
 * arguments as the constructor.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsFilteredListFragment_MembersInjector
    implements MembersInjector<MapsFilteredListFragment> {
  private final MembersInjector<
          BaseFilteredListFragment<
              MapFiltersFragment.PlacesFilterData,
              Place,
              MapFeature
                  >
          >
      supertypeInjector;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;

  public MapsFilteredListFragment_MembersInjector(
      MembersInjector<
              BaseFilteredListFragment<
                  MapFiltersFragment.PlacesFilterData,
                  Place,
                  MapFeature
                      >
              >
          supertypeInjector,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<BookmarkController> mBookmarkControllerProvider) {
    // These assert statements check only when Java assertions are enabled. Otherwise a null
    // provider is accepted here and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  @Override
  public void injectMembers(MapsFilteredListFragment instance) {
    // A null instance is rejected up front with a message naming the cause, rather than failing
    // inside a provider assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass's own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.keenHelper = mKeenHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
  }

  public static MembersInjector<MapsFilteredListFragment> create(
      MembersInjector<
              BaseFilteredListFragment<
                  MapFiltersFragment.PlacesFilterData,
                  Place,
                  MapFeature
                      >
              >
          supertypeInjector,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<BookmarkController> mBookmarkControllerProvider) {
    return new MapsFilteredListFragment_MembersInjector(
        supertypeInjector,
        mKeenHelperProvider,
        mReactiveDataFacadeProvider,
        mBookmarkControllerProvider);
  }
}
