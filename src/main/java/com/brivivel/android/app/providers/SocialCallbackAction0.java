/*
 * Action0 counterpart of SocialCallbackAction: it takes no input, and call passes the captured
 * target and AtomicReference to SocialProvider.clearCachedDeviceId. The reference is the one given
 * at creation, not a copy.
 */
package com.brivivel.android.app.providers;

import java.util.concurrent.atomic.AtomicReference;

final class SocialCallbackAction0 implements rx.functions.Action0 {

    private final Object target;
    private final AtomicReference reference;

    private SocialCallbackAction0(Object target, AtomicReference reference) {
        this.target = target;
        this.reference = reference;
    }

    public static rx.functions.Action0 create(Object target, AtomicReference reference) {
        return new SocialCallbackAction0(target, reference);
    }

    @Override
    public void call() {
        SocialProvider.clearCachedDeviceId(target, reference);
    }
}
