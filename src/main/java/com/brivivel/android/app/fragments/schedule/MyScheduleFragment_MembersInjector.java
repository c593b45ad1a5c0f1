/*
 * Sets a MyScheduleFragment's reminder controller from its provider after running the
 * BaseAppFragment injector on the same instance, so base members are filled first. create is a
 * static factory that only calls the constructor.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScheduleFragment_MembersInjector implements MembersInjector<MyScheduleFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public MyScheduleFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(MyScheduleFragment instance) {
    // A null instance is rejected before the base injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
  }

  public static MembersInjector<MyScheduleFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    return new MyScheduleFragment_MembersInjector(supertypeInjector, mSessionReminderControllerProvider);
  }
}
