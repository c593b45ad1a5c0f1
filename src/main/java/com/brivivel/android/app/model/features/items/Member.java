package com.brivivel.android.app.model.features.items;

/**
 * A staff member; read from the "member" type name and otherwise a Speaker.
 */
public class Member extends Speaker {

    /**
     * Only a default: a "type" value read into the object afterwards replaces it.
     */
    public Member() {
        type = "member";
    }
}
