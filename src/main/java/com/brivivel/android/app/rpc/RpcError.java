package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "error" member of a JSON-RPC response. Callers match on the message text, for example
 * "Permission denied".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpcError implements RpcResponse {

    /**
     * These public fields are filled by Jackson. If a member is absent, code stays 0 and message
     * and data stay null.
     */
    public int code;
    public String message;
    public Object data;

    @Override
    public String toString() {
        return "RpcError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
