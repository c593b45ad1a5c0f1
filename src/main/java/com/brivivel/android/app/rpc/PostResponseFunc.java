/*
 * Rx mapping function that carries the original request JSON and headers, so that
 * AsyncHttpClient.parseResponse can name them in logs and exceptions while turning the OkHttp
 * response into a body string.
 */
package com.brivivel.android.app.rpc;

import okhttp3.Response;

import java.util.Map;

final class PostResponseFunc implements rx.functions.Func1 {

    private final AsyncHttpClient client;
    private final String requestJson;
    private final Map headers;

    private PostResponseFunc(AsyncHttpClient client, String requestJson, Map headers) {
        this.client = client;
        this.requestJson = requestJson;
        this.headers = headers;
    }

    public static rx.functions.Func1 create(AsyncHttpClient client, String requestJson, Map headers) {
        return new PostResponseFunc(client, requestJson, headers);
    }

    @Override
    public Object call(Object response) {
        return client.parseResponse(requestJson, headers, (Response) response);
    }

}
