/*
 * Stand-in for the library com.androidsocialnetworks (Android Social Networks), which is not
 * served to this build. Only the members the app uses; see SocialNetwork for what it does.
 */
package com.androidsocialnetworks.lib;

/**
 * The signed-in user as a network describes it, with the tokens of the session.
 */
public class SocialPerson {
    public String id;
    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String avatarURL;
    public String profileURL;
    public String nickname;
    public String token;
    public String tokenHost;
    public String refreshToken;
}
