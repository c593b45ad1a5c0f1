/*
 * Supplies GuideActionFabController instances: each get() creates a new controller with the
 * no-argument constructor, then passes it to the members injector, which fills the four dependency
 * fields before the controller is returned.
 */
package com.brivivel.android.app.widget.controller;

public final class GuideActionFabController_Factory implements dagger.internal.Factory<GuideActionFabController> {
  private final dagger.MembersInjector<GuideActionFabController> guideActionFabControllerMembersInjector;

  /**
   * The assert only runs when assertions are enabled; otherwise a null injector fails later, in
   * get().
   */
  public GuideActionFabController_Factory(dagger.MembersInjector<GuideActionFabController> guideActionFabControllerMembersInjector) {
    assert guideActionFabControllerMembersInjector != null;
    this.guideActionFabControllerMembersInjector = guideActionFabControllerMembersInjector;
  }

  @Override public GuideActionFabController get() {
    GuideActionFabController instance = new GuideActionFabController();
    guideActionFabControllerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<GuideActionFabController> create(dagger.MembersInjector<GuideActionFabController> guideActionFabControllerMembersInjector) {
    return new GuideActionFabController_Factory(guideActionFabControllerMembersInjector);
  }
}
