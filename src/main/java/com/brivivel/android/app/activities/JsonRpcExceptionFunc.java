/*
 * Wraps BaseMainActivity.isPermissionDenied as a stateless RxJava Func1 that everyone shares
 * through one static instance.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.rpc.JsonRpcException;

 final class JsonRpcExceptionFunc implements rx.functions.Func1 {
    private JsonRpcExceptionFunc() {
    }

    @Override
    public Object call(Object o) {
        // Any input that is not a JsonRpcException throws ClassCastException here.
        return BaseMainActivity.isPermissionDenied((JsonRpcException) o);
    }

    private static final JsonRpcExceptionFunc instance = new JsonRpcExceptionFunc();

    public static rx.functions.Func1 getInstance() {
        return instance;
    }
}
