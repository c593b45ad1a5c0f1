package com.brivivel.android.app.widget.controller;

/**
 * Builds a controller with its no-argument constructor, then fills its fields through the members
 * injector.
 */
public final class GuideActionFabController_Factory implements b.a.b_2<GuideActionFabController> {
  private final b.b_2<GuideActionFabController> guideActionFabControllerMembersInjector;

  public GuideActionFabController_Factory(b.b_2<GuideActionFabController> guideActionFabControllerMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector fails later, on
    // the first get().
    assert guideActionFabControllerMembersInjector != null;
    this.guideActionFabControllerMembersInjector = guideActionFabControllerMembersInjector;
  }

  @Override public GuideActionFabController get() {
    // A new instance is made on every call; nothing is cached here.
    GuideActionFabController instance = new GuideActionFabController();
    guideActionFabControllerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static b.a.b_2<GuideActionFabController> create(b.b_2<GuideActionFabController> guideActionFabControllerMembersInjector) {
    return new GuideActionFabController_Factory(guideActionFabControllerMembersInjector);
  }
}
