package com.brivivel.android.app.rpc;

/**
 * Groups pending batch requests by their header map, so each group can go out as one call.
 */
final class BatchEntryMapper implements rx.functions.Func1 {

    /**
     * The function keeps no state, so one shared instance serves every caller.
     */
    private static final BatchEntryMapper INSTANCE = new BatchEntryMapper();

    private BatchEntryMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pending) {
        // The raw Func1 gives no type check, so anything but a PendingRequest throws
        // ClassCastException.
        return RpcApiClient.headersOf((RpcApiClient.PendingRequest) pending);
    }

}
