/*
 * Stand-in for the library com.androidsocialnetworks (Android Social Networks), which is not
 * served to this build. Only the members the app uses; see SocialNetwork for what it does.
 */
package com.androidsocialnetworks.lib;

/**
 * Thrown for a request that cannot start, e.g. "Request is already running", or for a network
 * that was not initialized.
 */
public class SocialNetworkException extends RuntimeException {
    public SocialNetworkException(String detailMessage) {
        super(detailMessage);
    }
}
