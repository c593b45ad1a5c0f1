package com.brivivel.android.app.rpc;

import java.util.Map;

/**
 * Reads the result of a single call as the requested class, keeping the request JSON and headers
 * for the log.
 */
final class SingleCallMapper implements rx.functions.Func1 {

    private final RpcApiClient client;
    private final String requestJson;
    private final Map headers;
    private final Class responseClass;

    private SingleCallMapper(RpcApiClient client, String requestJson, Map headers, Class responseClass) {
        this.client = client;
        this.requestJson = requestJson;
        this.headers = headers;
        this.responseClass = responseClass;
    }

    /**
     * One mapper per call, so each response is read with its own request's JSON, headers and
     * class.
     */
    public static rx.functions.Func1 create(RpcApiClient client, String requestJson, Map headers, Class responseClass) {
        return new SingleCallMapper(client, requestJson, headers, responseClass);
    }

    @Override
    public Object call(Object response) {
        // The cast requires the upstream to emit the raw response body as a String; any other type
        // throws ClassCastException here.
        return client.mapSingleResponse(requestJson, headers, responseClass, (String) response);
    }

}
