/*
 * Stateless shared instance that maps each Attendee through the static
 * LocalTimelineManager.mapAttendee; create returns the same object every time.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeFunc implements rx.functions.Func1 {
  private static final AttendeeFunc INSTANCE = new AttendeeFunc();

  private AttendeeFunc() {}

  public static rx.functions.Func1 create() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return LocalTimelineManager.mapAttendee((Attendee) p1);
  }
}
