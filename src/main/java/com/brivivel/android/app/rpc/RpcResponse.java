package com.brivivel.android.app.rpc;

/**
 * One entry of a batch response: either an {@link RpcSuccess} or an {@link RpcError}.
 */
public interface RpcResponse {
}
