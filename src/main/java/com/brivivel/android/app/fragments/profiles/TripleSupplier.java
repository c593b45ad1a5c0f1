/*
 * Zero-argument rx.c.d_2 callback that keeps one Triple and, each time call runs, returns
 * AttendeeInfoController._lambda$null$15 applied to it, so the work waits until call runs.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.utils.Triple;

final class TripleSupplier implements rx.c.d_2 {

    private final Triple triple;

    private TripleSupplier(Triple triple) {
        this.triple = triple;
    }

    public static rx.c.d_2 create(Triple triple) {
        return new TripleSupplier(triple);
    }

    @Override
    public Object call() {
        return AttendeeInfoController._lambda$null$15(triple);
    }
}
