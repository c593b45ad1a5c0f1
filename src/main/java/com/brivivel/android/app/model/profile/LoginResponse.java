/*
 * Holds the result of a login call: profile id, revision, which action occurred, and whether the
 * account is verified.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginResponse {

    public static enum Action {
        login, register, accept
    }

    public String id;
    public String rev;
    public Action action;

    /**
     * Stays true when the response carries no verified field, since the setter then never runs.
     */
    public boolean isVerified = true;

    @JsonProperty("verified")
    public void setVerified(String verified) {
        // The JSON value arrives as a string and is turned into a boolean by Utils.isVerified.
        isVerified = Utils.isVerified(verified);
    }


}
