/*
 * Fills a SponsorsFragment's injected fields: first everything the SearchableFeatureFragment
 * injector handles, then mBookmarkController from its provider. Both collaborators are fixed at
 * construction. The asserts check them for null only when Java assertions are enabled.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SponsorsFragment_MembersInjector implements MembersInjector<SponsorsFragment> {
  private final MembersInjector<SearchableFeatureFragment<Sponsor, SponsorsFeature>> supertypeInjector;
  private final Provider<BookmarkController> mBookmarkControllerProvider;

  public SponsorsFragment_MembersInjector(
      MembersInjector<SearchableFeatureFragment<Sponsor, SponsorsFeature>> supertypeInjector,
      Provider<BookmarkController> mBookmarkControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  @Override
  public void injectMembers(SponsorsFragment instance) {
    // A null target is rejected before any injection, so neither the supertype injector nor the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before the subclass field, so the superclass state is in place
    // when mBookmarkController is assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection. Whether each fragment receives the same
    // BookmarkController depends on the provider's scope.
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }

  public static MembersInjector<SponsorsFragment> create(
      MembersInjector<SearchableFeatureFragment<Sponsor, SponsorsFeature>> supertypeInjector,
      Provider<BookmarkController> mBookmarkControllerProvider) {
      // Static factory with the same effect as the constructor.
      return new SponsorsFragment_MembersInjector(supertypeInjector, mBookmarkControllerProvider);
  }
}
