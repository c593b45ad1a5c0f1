/*
 * Action1 that pairs each emitted Attendee with a Context stored at creation and passes both to
 * the header holder's onAttendeeLoaded.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class HeaderAttendeeBindAction implements Action1 {

    private final TimeLineHeaderViewHolder holder;

    private final Context context;

    private HeaderAttendeeBindAction(TimeLineHeaderViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static Action1 create(TimeLineHeaderViewHolder holder, Context context) {
        return new HeaderAttendeeBindAction(holder, context);
    }

    @Override
    public void call(Object o) {
        // A null emission passes the Attendee cast; other types throw ClassCastException.
        holder.onAttendeeLoaded(context, (Attendee) o);
    }
}
