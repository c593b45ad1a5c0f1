/*
 * Briefcase of type "session:couchmark" whose attrs hold a single status flag.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CouchmarkBriefcase extends Briefcase<CouchmarkBriefcase.CouchmarkBriefcaseAttrs> {

    public final String type = "session:couchmark";

    public CouchmarkBriefcaseAttrs attrs = new CouchmarkBriefcaseAttrs();

    /**
     * A JSON null for attrs is replaced by a fresh instance, so status reads false instead of
     * attrs being null.
     */
    @JsonProperty(value = "attrs")
    public void setAttrs(CouchmarkBriefcaseAttrs attrs) {
        this.attrs = attrs;
        if (this.attrs == null) {
            this.attrs = new CouchmarkBriefcaseAttrs();
        }
    }

    public static class CouchmarkBriefcaseAttrs {
        public boolean status;
    }
}
