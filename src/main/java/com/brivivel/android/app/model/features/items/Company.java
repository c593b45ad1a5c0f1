package com.brivivel.android.app.model.features.items;

/**
 * A company entry; read from the "company" type name and otherwise a Sponsor.
 */
public class Company extends Sponsor {

    /**
     * Only a default: a "type" value read into the object afterwards replaces it.
     */
    public Company() {
        type = "company";
    }
}
