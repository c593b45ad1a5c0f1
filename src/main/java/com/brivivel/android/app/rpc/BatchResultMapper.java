package com.brivivel.android.app.rpc;

/**
 * Collects one header group of pending requests into a list.
 */
final class BatchResultMapper implements rx.functions.Func1 {

    /**
     * The function keeps no state, so one shared instance serves every caller.
     */
    private static final BatchResultMapper INSTANCE = new BatchResultMapper();

    private BatchResultMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object group) {
        // Anything but a GroupedObservable throws ClassCastException here.
        return RpcApiClient.groupToList((rx.observables.GroupedObservable) group);
    }

}
