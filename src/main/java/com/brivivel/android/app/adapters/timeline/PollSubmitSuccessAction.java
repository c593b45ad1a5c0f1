/*
 * Action1 that casts the emitted value to Attendee and passes it to the holder's onLoggedIn.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class PollSubmitSuccessAction implements Action1 {

    private final PollQuestionTimeLineViewHolder holder;

    private PollSubmitSuccessAction(PollQuestionTimeLineViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(PollQuestionTimeLineViewHolder holder) {
        return new PollSubmitSuccessAction(holder);
    }

    @Override
    public void call(Object o) {
        // Null passes the cast; a non-Attendee value throws ClassCastException.
        holder.onLoggedIn((Attendee) o);
    }
}
