package com.brivivel.android.app.model;

/**
 * The networks a profile can log in with or connect. The names are used as they are: as the keys
 * of Profile.social, in the "<name>_metadata" profile settings and as RPC arguments. The order
 * matters too: screens index values() by position, brivivel first.
 */
public enum SocialNetwork {
    /**
     * Adding or reordering constants shifts the positions that screens index by.
     */
    brivivel,
    twitter,
    facebook,
    google,
    linkedin,
    chatter
}
