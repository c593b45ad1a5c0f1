/*
 * Stand-in for the library com.androidsocialnetworks (Android Social Networks), which is not
 * served to this build. Only the members the app uses; see SocialNetwork for what it does.
 */
package com.androidsocialnetworks.lib;

/**
 * OAuth token pair of a signed-in network user.
 */
public class AccessToken {
    public String token;
    public String secret;
}
