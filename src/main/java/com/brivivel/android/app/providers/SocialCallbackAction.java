package com.brivivel.android.app.providers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Action that hands each emitted string to a static helper along with the captured target and
 * shared reference.
 */
final class SocialCallbackAction implements rx.c.b_2 {

    private final Object target;
    private final AtomicReference reference;

    private SocialCallbackAction(Object target, AtomicReference reference) {
        this.target = target;
        this.reference = reference;
    }

    public static rx.c.b_2 create(Object target, AtomicReference reference) {
        return new SocialCallbackAction(target, reference);
    }

    @Override
    public void call(Object value) {
        SocialProvider._lambda$null$2(target, reference, (String) value);
    }
}
