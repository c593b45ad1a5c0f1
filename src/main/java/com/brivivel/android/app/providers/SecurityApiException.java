package com.brivivel.android.app.providers;

/**
 * The server refused the request because the access code is missing or invalid (HTTP 403 with
 * the invalid-code text). Subclasses tell whether it came from the REST or the RPC API; screens
 * only check for this type and send the user to the access code screen.
 */
public class SecurityApiException extends RuntimeException {

    /**
     * HTTP status code of the refused response.
     */
    private final int code;

    public SecurityApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
