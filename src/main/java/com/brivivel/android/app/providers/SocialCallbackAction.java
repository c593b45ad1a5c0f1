/*
 * Action1 that casts each received value to String and calls SocialProvider.setCachedDeviceId with
 * the captured target and AtomicReference. The same AtomicReference instance is passed every time,
 * so any state kept in it is shared with the code that supplied it.
 */
package com.brivivel.android.app.providers;

import java.util.concurrent.atomic.AtomicReference;

final class SocialCallbackAction implements rx.functions.Action1 {

    private final Object target;
    private final AtomicReference reference;

    private SocialCallbackAction(Object target, AtomicReference reference) {
        this.target = target;
        this.reference = reference;
    }

    public static rx.functions.Action1 create(Object target, AtomicReference reference) {
        return new SocialCallbackAction(target, reference);
    }

    @Override
    public void call(Object value) {
        SocialProvider.setCachedDeviceId(target, reference, (String) value);
    }
}
