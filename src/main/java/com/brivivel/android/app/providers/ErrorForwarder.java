package com.brivivel.android.app.providers;

/**
 * Action that feeds errors into a subject, so downstream code sees them as normal items.
 */
final class ErrorForwarder implements rx.c.b_2 {

    private final rx.h.c_2 subject;

    private ErrorForwarder(rx.h.c_2 subject) {
        this.subject = subject;
    }

    public static rx.c.b_2 create(rx.h.c_2 subject) {
        return new ErrorForwarder(subject);
    }

    @Override
    public void call(Object throwable) {
        // the error is passed on as an ordinary item
        subject.a((Object) (Throwable) throwable);
    }
}
