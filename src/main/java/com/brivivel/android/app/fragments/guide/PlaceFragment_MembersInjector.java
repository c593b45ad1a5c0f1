/*
 * Fills a PlaceFragment's dependencies. create builds the injector from the BaseAppFragment
 * injector and a GuideActionFabController provider. injectMembers runs the parent injection before
 * setting actionFabController.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.controller.GuideActionFabController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaceFragment_MembersInjector implements MembersInjector<PlaceFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public PlaceFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    // These checks run only with Java assertions enabled; without them, a null argument fails
    // later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGuideActionFabControllerProvider != null;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
  }

  @Override
  public void injectMembers(PlaceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether fragments share one controller depends on
    // the provider.
    instance.actionFabController = mGuideActionFabControllerProvider.get();
  }

  public static MembersInjector<PlaceFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    return new PlaceFragment_MembersInjector(supertypeInjector, mGuideActionFabControllerProvider);
  }
}
