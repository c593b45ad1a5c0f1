package com.brivivel.android.app.model.exceptions;

/**
 * An error whose message is meant for the user as it is (already translated and readable), unlike
 * the technical messages of other exceptions.
 */
public class ExplainedException extends RuntimeException {

    public ExplainedException(String message) {
        super(message);
    }

    /**
     * Keeps the technical cause alongside the message the user sees.
     */
    public ExplainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
