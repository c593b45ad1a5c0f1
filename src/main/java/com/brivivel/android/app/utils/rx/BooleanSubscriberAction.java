/*
 * Action1 that forwards a Boolean result to the captured subscriber through
 * ConfirmDialogOnSubscribe.emitResult.
 */
package com.brivivel.android.app.utils.rx;

import rx.Subscriber;
import rx.functions.Action1;

final class BooleanSubscriberAction implements Action1 {
    private final Subscriber subscriber;

    private BooleanSubscriberAction(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 create(Subscriber subscriber) {
        return new BooleanSubscriberAction(subscriber);
    }

    @Override
    public void call(Object result) {
        // A non-Boolean argument throws ClassCastException before emitResult runs; a null passes
        // the cast unchanged.
        SocialManagerUtils.ConfirmDialogOnSubscribe.emitResult(subscriber, (Boolean) result);
    }
}
