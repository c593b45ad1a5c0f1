package com.brivivel.android.app.rpc;

/**
 * Raised when the API answers a call with a JSON-RPC error; the error object is kept as it came.
 */
public class JsonRpcException extends RuntimeException {

    public final RpcError mRpcError;

    /**
     * The request JSON, or null when the error was not read from a single call's response.
     */
    public final String mRequest;

    /**
     * The request is null here, so the message carries no request part.
     */
    public JsonRpcException(RpcError rpcError) {
        this(rpcError, null);
    }

    public JsonRpcException(RpcError rpcError, String request) {
        // The request suffix is added only when the request is non-null.
        super("Error rpc response: " + rpcError
                + (request != null ? ", for request " + request : ""));
        mRpcError = rpcError;
        mRequest = request;
    }
}
