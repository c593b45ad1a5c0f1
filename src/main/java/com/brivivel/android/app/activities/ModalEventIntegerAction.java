package com.brivivel.android.app.activities;

 final class ModalEventIntegerAction implements rx.c.b_2 {
    private final ModalEventActivity activity;

    private ModalEventIntegerAction(ModalEventActivity activity) {
        this.activity = activity;
    }

    public static rx.c.b_2 create(ModalEventActivity activity) {
        return new ModalEventIntegerAction(activity);
    }

    @Override
    public void call(Object o) {
        // Values must be Integer; the cast throws for anything else.
        activity._lambda$onCreate$0((Integer) o);
    }
}
