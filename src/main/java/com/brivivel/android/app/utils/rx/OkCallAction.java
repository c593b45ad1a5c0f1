/*
 * Rx on-subscribe hook that wraps one OkHttp call and, on each subscription, passes that call and
 * the subscriber to RxUtils.subscribeOkCall.
 */
package com.brivivel.android.app.utils.rx;

final class OkCallAction implements rx.Observable.OnSubscribe {
    private final okhttp3.Call okCall;

    private OkCallAction(okhttp3.Call okCall) {
        this.okCall = okCall;
    }

    public static rx.Observable.OnSubscribe create(okhttp3.Call okCall) {
        return new OkCallAction(okCall);
    }

    @Override
    public void call(Object t) {
        RxUtils.subscribeOkCall(okCall, (rx.Subscriber)t);
    }
}
