/*
 * Fills a SpeakersFragment's injected fields: first everything the SearchableFeatureFragment
 * injector handles, then mBookmarkController from its provider. Both collaborators are fixed at
 * construction. The asserts check them for null only when Java assertions are enabled.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpeakersFragment_MembersInjector implements MembersInjector<SpeakersFragment> {
  private final MembersInjector<SearchableFeatureFragment<Speaker, SpeakersFeature>> supertypeInjector;
  private final Provider<BookmarkController> mBookmarkControllerProvider;

  public SpeakersFragment_MembersInjector(
      MembersInjector<SearchableFeatureFragment<Speaker, SpeakersFeature>> supertypeInjector,
      Provider<BookmarkController> mBookmarkControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  @Override
  public void injectMembers(SpeakersFragment instance) {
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

  public static MembersInjector<SpeakersFragment> create(
      MembersInjector<SearchableFeatureFragment<Speaker, SpeakersFeature>> supertypeInjector,
      Provider<BookmarkController> mBookmarkControllerProvider) {
      // Static factory with the same effect as the constructor.
      return new SpeakersFragment_MembersInjector(supertypeInjector, mBookmarkControllerProvider);
  }
}
