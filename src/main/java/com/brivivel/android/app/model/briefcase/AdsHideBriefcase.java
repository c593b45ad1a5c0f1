/*
 * Records an ad the user hid, under the id "ads:hide:" plus the target id.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;

public class AdsHideBriefcase extends Briefcase<AdsHideBriefcase.AdsHideAttrs> {

    public final String type = "ads:hide";

    public AdsHideBriefcase() { }

    public AdsHideBriefcase(String targetId) {
        // The briefcase is passed shown = true; the hiding lives in attrs.hidden, set to hidden by
        // user, not in the base hidden field.
        super("ads:hide:" + targetId, new AdsHideAttrs(targetId), true);
    }

    public static class AdsHideAttrs {
        public String targetId;
        public Hidden hidden = Hidden.hidden("hidden by user");

        public AdsHideAttrs() { }

        public AdsHideAttrs(String targetId) {
            this.targetId = targetId;
        }
    }
}
