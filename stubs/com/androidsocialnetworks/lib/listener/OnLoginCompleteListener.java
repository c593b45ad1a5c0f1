/*
 * Stand-in for the library com.androidsocialnetworks (Android Social Networks), which is not
 * served to this build. Only the members the app uses; see SocialNetwork for what it does.
 */
package com.androidsocialnetworks.lib.listener;

import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

/**
 * Result of requestLogin.
 */
public interface OnLoginCompleteListener extends SocialNetworkListener {
    void onLoginSuccess(int socialNetworkID);
}
