package com.brivivel.android.app.providers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Completion action for the same target and reference, run with no value.
 */
final class SocialCallbackAction0 implements rx.c.a_2 {

    private final Object target;
    private final AtomicReference reference;

    private SocialCallbackAction0(Object target, AtomicReference reference) {
        this.target = target;
        this.reference = reference;
    }

    public static rx.c.a_2 create(Object target, AtomicReference reference) {
        return new SocialCallbackAction0(target, reference);
    }

    @Override
    public void a() {
        SocialProvider._lambda$null$3(target, reference);
    }
}
