/*
 * Injects a MapListFragment in two steps. The supertype injector fills the base fragment's
 * members, then bookmarkController and keenHelper are each taken from their provider, in that
 * order, on every injectMembers call. create is the static factory that takes the same three
 * parts.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects MapListFragment; base fragment members first, then bookmarkController and keenHelper.
 */
public final class MapListFragment_MembersInjector implements MembersInjector<MapListFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public MapListFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<KeenHelper> keenHelperProvider) {
    // These asserts only act when assertions are enabled; without them a null part is stored and
    // throws when injection runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    // Refusing null up front means no provider is asked for a value that could not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first, so the two fields below are set after them.
    supertypeInjector.injectMembers(instance);
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static MembersInjector<MapListFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new MapListFragment_MembersInjector(supertypeInjector, bookmarkControllerProvider, keenHelperProvider);
  }
}
