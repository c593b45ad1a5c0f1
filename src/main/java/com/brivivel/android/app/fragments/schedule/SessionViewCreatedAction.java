/*
 * Action1 that casts each value it receives to AppStageConfig and passes it to the held
 * SessionFragment's bindSession. Each configuration that is emitted therefore causes exactly one
 * bindSession call on that fragment.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

final class SessionViewCreatedAction implements rx.functions.Action1 {

    private final SessionFragment fragment;

    private SessionViewCreatedAction(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SessionFragment fragment) {
        return new SessionViewCreatedAction(fragment);
    }

    @Override
    public void call(Object config) {
        fragment.bindSession((AppStageConfig) config);
    }
}
