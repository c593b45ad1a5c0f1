/*
 * Builds a feature in code rather than from JSON, with a localized name and the favorites_notes
 * icon key; every other field stays null.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

public class FavoritesNotesFeature extends Feature {
    public FavoritesNotesFeature(Context context) {
        name = context.getString(R.string.favorites_notes);
        icon = "favorites_notes";
    }
}
