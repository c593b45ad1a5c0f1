package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;

/**
 * Fills the injectable fields of a SessionFragment, first through the BaseAppFragment injector and
 * then through one provider per field.
 */
public final class SessionFragment_MembersInjector implements b.b_2<SessionFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final d.a.a_2<KeenHelper> mKeenHelperProvider;
  private final d.a.a_2<SocialProvider> mSocialProvider;
  private final d.a.a_2<HoustonProvider> mHoustonProvider;
  private final d.a.a_2<BookmarkController> mBookmarkControllerProvider;
  private final d.a.a_2<RatingPanelController> mRatingPanelControllerProvider;
  private final d.a.a_2<GuideActionFabController> mGuideActionFabControllerProvider;

  public SessionFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<KeenHelper> mKeenHelperProvider,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<HoustonProvider> mHoustonProvider,
      d.a.a_2<BookmarkController> mBookmarkControllerProvider,
      d.a.a_2<RatingPanelController> mRatingPanelControllerProvider,
      d.a.a_2<GuideActionFabController> mGuideActionFabControllerProvider) {
    // The asserts run only when assertions are enabled, so a null provider otherwise shows up
    // later as a NullPointerException in injectMembers.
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
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so the BaseAppFragment state is in place before any
    // field of this class is set.
    supertypeInjector.injectMembers(instance);
    // Every call asks its provider anew, so injecting the same fragment twice can hand it new
    // instances unless the provider is scoped.
    instance.keenHelper = mKeenHelperProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.ratingPanelController = mRatingPanelControllerProvider.get();
    instance.guideActionFabController = mGuideActionFabControllerProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor. Callers must keep the seven
   * providers in this order, because two providers of the same type would not be caught if
   * swapped.
   */
  public static b.b_2<SessionFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      d.a.a_2<KeenHelper> mKeenHelperProvider,
      d.a.a_2<SocialProvider> mSocialProvider,
      d.a.a_2<HoustonProvider> mHoustonProvider,
      d.a.a_2<BookmarkController> mBookmarkControllerProvider,
      d.a.a_2<RatingPanelController> mRatingPanelControllerProvider,
      d.a.a_2<GuideActionFabController> mGuideActionFabControllerProvider) {  
      return new SessionFragment_MembersInjector(supertypeInjector, mKeenHelperProvider, mSocialProvider, mHoustonProvider, mBookmarkControllerProvider, mRatingPanelControllerProvider, mGuideActionFabControllerProvider);
  }
}
