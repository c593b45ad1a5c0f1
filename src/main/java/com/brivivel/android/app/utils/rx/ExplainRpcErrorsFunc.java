/*
 * Func1 that passes a Throwable to RxUtils.explainRpcError, together with the error-code array
 * fixed at creation, and returns its result.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

final class ExplainRpcErrorsFunc implements Func1 {
    private final String[] errorCodes;

    private ExplainRpcErrorsFunc(String[] errorCodes) {
        // The array is kept by reference, not copied.
        this.errorCodes = errorCodes;
    }

    public static Func1 create(String[] errorCodes) {
        return new ExplainRpcErrorsFunc(errorCodes);
    }

    @Override
    public Object call(Object throwable) {
        return RxUtils.explainRpcError(errorCodes, (Throwable) throwable);
    }
}
