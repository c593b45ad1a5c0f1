package com.brivivel.android.app.rpc;

import com.brivivel.android.app.providers.SecurityApiException;

/**
 * A 403 answer that says the access code is invalid. The message gets a prefix and the request
 * JSON, and the HTTP status code is kept.
 */
public class SecurityRpcException extends SecurityApiException {
    public SecurityRpcException(String message, String request, int code) {
        // Builds "Error rpc response: <message>, for request <json>"; the HTTP status code is
        // passed through unchanged.
        super("Error rpc response: " + message + ", for request " + request, code);
    }
}
