/*
 * Lets a feature expose its items as a list of Taggable objects.
 */
package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

import java.util.List;

public interface HasTaggableItems {
    List<Taggable> getTaggableItems();
}
