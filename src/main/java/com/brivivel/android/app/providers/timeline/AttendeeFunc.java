package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless adapter to the static mapAttendee, so one shared instance serves every caller.
 */
final class AttendeeFunc implements rx.c.e_2 {
  private static final AttendeeFunc INSTANCE = new AttendeeFunc();

  private AttendeeFunc() {}

  public static rx.c.e_2 create() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public Object call(Object p1) {
    return LocalTimelineManager.mapAttendee((Attendee) p1);
  }
}
