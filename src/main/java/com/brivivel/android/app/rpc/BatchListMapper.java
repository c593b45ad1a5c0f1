package com.brivivel.android.app.rpc;

import java.util.List;

/**
 * Sends one group of pending requests as a single batch call.
 */
final class BatchListMapper implements rx.functions.Func1 {

    private final RpcApiClient client;

    /**
     * Each instance is tied to one client, so this mapper cannot be a singleton.
     */
    private BatchListMapper(RpcApiClient client) {
        this.client = client;
    }

    public static rx.functions.Func1 create(RpcApiClient client) {
        return new BatchListMapper(client);
    }

    @Override
    public Object call(Object pendingBatch) {
        // The raw List cast is unchecked, and the whole group goes out as one call.
        return client.sendPendingRequests((List) pendingBatch);
    }

}
