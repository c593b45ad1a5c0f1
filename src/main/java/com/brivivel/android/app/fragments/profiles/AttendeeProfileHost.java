/*
 * Supplies a profile screen with a stream of the shown attendee and a stream telling whether that
 * attendee is the current user.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.Observable;

public interface AttendeeProfileHost {
    Observable<Attendee> getAttendeeObservable();
    Observable<Boolean> isMe();
}
