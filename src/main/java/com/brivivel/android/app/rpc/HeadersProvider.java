/*
 * Zero-argument Rx function that captures the header inputs of one RpcApiClient.call and builds
 * the header map only when invoked, by calling back into RpcApiClient.buildHeaders.
 * RpcApiClient.call passes it to RxUtils.async and feeds the resulting map to CallOneFunc.
 */
package com.brivivel.android.app.rpc;

final class HeadersProvider implements rx.functions.Func0 {

    private final RpcApiClient client;
    private final String applicationId;
    private final String applicationEvent;
    private final String applicationInstance;
    private final String signatureSource;
    private final String accessCode;

    private HeadersProvider(RpcApiClient client, String applicationId, String applicationEvent, String applicationInstance, String signatureSource, String accessCode) {
        this.client = client;
        this.applicationId = applicationId;
        this.applicationEvent = applicationEvent;
        this.applicationInstance = applicationInstance;
        this.signatureSource = signatureSource;
        this.accessCode = accessCode;
    }

    public static rx.functions.Func0 create(RpcApiClient client, String applicationId, String applicationEvent, String applicationInstance, String signatureSource, String accessCode) {
        return new HeadersProvider(client, applicationId, applicationEvent, applicationInstance, signatureSource, accessCode);
    }

    @Override
    public Object call() {
        // Each invocation rebuilds the map, so the signature is recomputed every time. A null id,
        // event, instance or access code leaves that header out.
        return client.buildHeaders(
                applicationId,
                applicationEvent,
                applicationInstance,
                signatureSource,
                accessCode);
    }
}
