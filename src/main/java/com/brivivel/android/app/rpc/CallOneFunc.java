/*
 * Rx function that receives the header map built by HeadersProvider and starts the single RPC call
 * for a captured request and response class through RpcApiClient.callOneWithHeaders.
 */
package com.brivivel.android.app.rpc;

import java.util.HashMap;

final class CallOneFunc implements rx.functions.Func1 {

    private final RpcApiClient client;
    private final RpcRequest request;
    private final Class responseClass;

    private CallOneFunc(RpcApiClient client, RpcRequest request, Class responseClass) {
        this.client = client;
        this.request = request;
        this.responseClass = responseClass;
    }

    public static rx.functions.Func1 create(RpcApiClient client, RpcRequest request, Class responseClass) {
        return new CallOneFunc(client, request, responseClass);
    }

    @Override
    public Object call(Object headers) {
        // The raw Object input is cast to HashMap, so any other input type fails with
        // ClassCastException.
        return client.callOneWithHeaders(request, responseClass, (HashMap) headers);
    }

}
