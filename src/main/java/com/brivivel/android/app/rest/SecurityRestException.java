/*
 * Security API error for REST calls; it prefixes the message with a fixed label and keeps the
 * code.
 */
package com.brivivel.android.app.rest;

import com.brivivel.android.app.providers.SecurityApiException;

public class SecurityRestException extends SecurityApiException {
    public SecurityRestException(String message, int code) {
        super("Error rest response: " + message, code);
    }
}
