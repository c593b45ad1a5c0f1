/*
 * Fills the exhibitor list fragment's injected fields. injectMembers rejects null and first runs
 * the injector of the generic parent SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>, so
 * inherited fields are set. It then stores a BookmarkController from the provider in
 * bookmarkController2. The fragment's onCreate passes that controller to its adapter, so injection
 * has to happen before onCreate runs. The constructor asserts only run with assertions enabled.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.widget.controller.BookmarkController;

public final class ExhibitorsFragment_MembersInjector implements dagger.MembersInjector<ExhibitorsFragment> {
  private final dagger.MembersInjector<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>> supertypeInjector;
  private final javax.inject.Provider<BookmarkController> mBookmarkControllerProvider;

  public ExhibitorsFragment_MembersInjector(
      dagger.MembersInjector<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>> supertypeInjector,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  @Override
  public void injectMembers(ExhibitorsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called again on each injection, so whether fragments share one controller depends
    // on the provider's scope.
    instance.bookmarkController2 = mBookmarkControllerProvider.get();
  }

  public static dagger.MembersInjector<ExhibitorsFragment> create(
      dagger.MembersInjector<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>> supertypeInjector,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider) {
    return new ExhibitorsFragment_MembersInjector(supertypeInjector, mBookmarkControllerProvider);
  }
}
