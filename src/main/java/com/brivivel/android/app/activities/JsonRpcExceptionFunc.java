package com.brivivel.android.app.activities;

import com.brivivel.android.app.rpc.JsonRpcException;

 /**
  * Stateless adapter, so one shared instance serves every caller.
  */
 final class JsonRpcExceptionFunc implements rx.c.e_2 {
    private JsonRpcExceptionFunc() {
    }

    @Override
    public Object call(Object o) {
        // The cast means any argument that is not a JsonRpcException throws ClassCastException.
        return BaseMainActivity._lambda$onResume$0((JsonRpcException) o);
    }

    private static final JsonRpcExceptionFunc instance = new JsonRpcExceptionFunc();

    public static rx.c.e_2 getInstance() {
        return instance;
    }
}
