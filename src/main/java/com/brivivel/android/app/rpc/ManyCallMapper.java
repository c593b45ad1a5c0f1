package com.brivivel.android.app.rpc;

import java.util.List;

/**
 * Reads the response array of a batch call, each entry as its request's class or as an error.
 */
final class ManyCallMapper implements rx.functions.Func1 {

    /**
     * These fields bind the requests and their expected response classes to one batch call.
     */
    private final RpcApiClient client;
    private final List rpcRequests;
    private final List responseClasses;

    private ManyCallMapper(RpcApiClient client, List rpcRequests, List responseClasses) {
        this.client = client;
        this.rpcRequests = rpcRequests;
        this.responseClasses = responseClasses;
    }

    public static rx.functions.Func1 create(RpcApiClient client, List rpcRequests, List responseClasses) {
        return new ManyCallMapper(client, rpcRequests, responseClasses);
    }

    @Override
    public Object call(Object response) {
        // The batch call must emit the raw response body as a String. Any other type throws
        // ClassCastException.
        return client.mapManyResponse(rpcRequests, responseClasses, (String) response);
    }

}
