/*
 * Turns errors into ordinary values: each Throwable is pushed into the captured PublishSubject
 * with onNext rather than onError, so this action never terminates the subject.
 */
package com.brivivel.android.app.providers;

import rx.functions.Action1;

final class SubjectErrorAction implements Action1<Throwable> {
    private final rx.subjects.PublishSubject subject;

    private SubjectErrorAction(rx.subjects.PublishSubject subject) {
        this.subject = subject;
    }

    public static Action1<Throwable> create(rx.subjects.PublishSubject subject) {
        return new SubjectErrorAction(subject);
    }

    @Override
    public void call(Throwable throwable) {
        subject.onNext((Object) throwable);
    }
}
