/*
 * Action1 that hands each rx.Notification it receives to the held SessionPollsFragment's
 * onPollsLoaded. The fragment receives the notification object itself, not a value taken out of
 * it.
 */
package com.brivivel.android.app.fragments.schedule;

final class PollsViewCreatedAction implements rx.functions.Action1 {

    private final SessionPollsFragment fragment;

    private PollsViewCreatedAction(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SessionPollsFragment fragment) {
        return new PollsViewCreatedAction(fragment);
    }

    @Override
    public void call(Object value) {
        // Values that are not rx.Notification fail the cast.
        fragment.onPollsLoaded((rx.Notification) value);
    }
}
