package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A JSON-RPC response that carries a result; the other members of the response ("jsonrpc", "id")
 * are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpcSuccess<T> implements RpcResponse {

    /**
     * Left null when the response has no "result" member, since Jackson then never sets the field.
     */
    public T result;

}
