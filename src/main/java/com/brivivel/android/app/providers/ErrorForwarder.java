/*
 * Action1 that pushes each received Throwable into a captured PublishSubject through onNext. The
 * subject's subscribers therefore receive the error while the subject stays open for later items,
 * and a non-Throwable argument fails the cast.
 */
package com.brivivel.android.app.providers;

final class ErrorForwarder implements rx.functions.Action1 {

    private final rx.subjects.PublishSubject subject;

    private ErrorForwarder(rx.subjects.PublishSubject subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 create(rx.subjects.PublishSubject subject) {
        return new ErrorForwarder(subject);
    }

    @Override
    public void call(Object throwable) {
        // the error is passed on as an ordinary item
        subject.onNext((Object) (Throwable) throwable);
    }
}
