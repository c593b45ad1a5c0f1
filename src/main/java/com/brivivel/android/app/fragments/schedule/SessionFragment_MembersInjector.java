/*
 * Dagger-style members injector that fills the injectable fields of a SessionFragment. The
 * constructor stores one Provider per field plus an injector for the BaseAppFragment part.
 * injectMembers first runs that supertype injector, then calls get() on each provider and assigns
 * the result to the matching field. Because a provider is asked again on every injection, whether
 * fragments share one instance of a dependency is up to that provider.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;

public final class SessionFragment_MembersInjector implements dagger.MembersInjector<SessionFragment> {
  /**
   * Sets the fields declared on BaseAppFragment before this class assigns its own.
   */
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;
  private final javax.inject.Provider<SocialProvider> mSocialProvider;
  private final javax.inject.Provider<HoustonProvider> mHoustonProvider;
  private final javax.inject.Provider<BookmarkController> mBookmarkControllerProvider;
  private final javax.inject.Provider<RatingPanelController> mRatingPanelControllerProvider;
  private final javax.inject.Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public SessionFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<RatingPanelController> mRatingPanelControllerProvider,
      javax.inject.Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and later surfaces as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mRatingPanelControllerProvider != null;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    assert mGuideActionFabControllerProvider != null;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
  }

  @Override
  public void injectMembers(SessionFragment instance) {
    // A null target fails fast here, before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so the subclass fields below are set only after the
    // supertype injector has finished.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, in this order; an exception from a provider stops
    // injection and leaves the later fields unset.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mSocialProvider = mSocialProvider.get();
    instance.mHoustonProvider = mHoustonProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same seven
   * arguments.
   */
  public static dagger.MembersInjector<SessionFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider,
      javax.inject.Provider<SocialProvider> mSocialProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider,
      javax.inject.Provider<BookmarkController> mBookmarkControllerProvider,
      javax.inject.Provider<RatingPanelController> mRatingPanelControllerProvider,
      javax.inject.Provider<GuideActionFabController> mGuideActionFabControllerProvider) {  
      return new SessionFragment_MembersInjector(supertypeInjector, mKeenHelperProvider, mSocialProvider, mHoustonProvider, mBookmarkControllerProvider, mRatingPanelControllerProvider, mGuideActionFabControllerProvider);
  }
}
