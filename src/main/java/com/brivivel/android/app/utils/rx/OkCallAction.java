package com.brivivel.android.app.utils.rx;

/**
 * On subscribe, runs the wrapped call for the subscriber; each subscription goes through the same
 * call object.
 */
final class OkCallAction implements rx.e_2.a_2 {
    private final e.e_2 okCall;

    private OkCallAction(e.e_2 okCall) {
        this.okCall = okCall;
    }

    public static rx.e_2.a_2 create(e.e_2 okCall) {
        return new OkCallAction(okCall);
    }

    @Override
    public void call(Object t) {
        RxUtils._lambda$fromOkCall$11(okCall, (rx.k)t);
    }
}
