package com.brivivel.android.app.rpc;

import java.util.List;

/**
 * Pairs the responses of a batch call with the pending requests they answer.
 */
final class CommitResultMapper implements rx.functions.Func1 {

    /**
     * This is the batch that was sent, and responses are paired against this same list.
     */
    private final List pendingBatch;

    private CommitResultMapper(List pendingBatch) {
        this.pendingBatch = pendingBatch;
    }

    /**
     * Each batch needs its own instance.
     */
    public static rx.functions.Func1 create(List pendingBatch) {
        return new CommitResultMapper(pendingBatch);
    }

    @Override
    public Object call(Object responses) {
        return RpcApiClient.pairWithRequests(pendingBatch, responses);
    }

}
