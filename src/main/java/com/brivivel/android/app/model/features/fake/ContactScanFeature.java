/*
 * Builds a feature in code rather than from JSON, with a localized name and the contact_scan icon
 * key; every other field stays null.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

public class ContactScanFeature extends Feature {
    public ContactScanFeature(Context context) {
        name = context.getString(R.string.contact_scan);
        icon = "contact_scan";
    }
}
