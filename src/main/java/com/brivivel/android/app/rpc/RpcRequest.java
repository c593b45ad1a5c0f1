/*
 * Holds an RPC method name and its positional parameter list, which RpcApiClient serialises as the
 * request body.
 */
package com.brivivel.android.app.rpc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RpcRequest {

    public final String method;
    public final List<Object> params;

    public RpcRequest(String method, List<Object> params) {
        this.method = method;
        this.params = params;
    }

    public RpcRequest(String method, Object...params) {
        this.method = method;
        // Arrays.asList gives a fixed-size list backed by the argument array, so adding or
        // removing params later throws UnsupportedOperationException.
        this.params = Arrays.asList(params);
    }

    public RpcRequest(String method) {
        this.method = method;
        // With no params the list is empty, not null.
        this.params = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "RpcRequest{" +
                "method='" + method + '\'' +
                ", params=" + params +
                '}';
    }
}
