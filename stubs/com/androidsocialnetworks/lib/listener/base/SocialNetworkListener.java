/*
 * Stand-in for the library com.androidsocialnetworks (Android Social Networks), which is not
 * served to this build. Only the members the app uses; see SocialNetwork for what it does.
 */
package com.androidsocialnetworks.lib.listener.base;

/**
 * Base of every request listener: a request that fails ends here.
 */
public interface SocialNetworkListener {
    void onError(int socialNetworkID, String requestID, String errorMessage, Object data);
}
