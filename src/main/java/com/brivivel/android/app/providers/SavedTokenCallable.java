/*
 * Defers manager._lambda$getSaved$6 until call runs. Creation only captures the AccessManager, and
 * each call runs that method again.
 */
package com.brivivel.android.app.providers;

final class SavedTokenCallable implements rx.c.d_2 {

    private final AccessManager manager;

    private SavedTokenCallable(AccessManager manager) {
        this.manager = manager;
    }

    public static rx.c.d_2 create(AccessManager manager) {
        return new SavedTokenCallable(manager);
    }

    @Override
    public Object call() {
        return manager._lambda$getSaved$6();
    }
}
