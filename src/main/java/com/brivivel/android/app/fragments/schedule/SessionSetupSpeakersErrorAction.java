/*
 * Action1 that casts each value it receives to Throwable and passes it to the held
 * SessionFragment's hideSpeakers, so each error that reaches it ends in that one fragment call.
 */
package com.brivivel.android.app.fragments.schedule;

final class SessionSetupSpeakersErrorAction implements rx.functions.Action1 {

    private final SessionFragment fragment;

    private SessionSetupSpeakersErrorAction(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SessionFragment fragment) {
        return new SessionSetupSpeakersErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        fragment.hideSpeakers((Throwable) throwable);
    }
}
