/*
 * Holds a feature's list of about sections and, once parsing is done, stamps each section with
 * this feature's id so every section can be traced back to the feature that owns it.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;

import java.util.Collections;
import java.util.List;

public class AboutFeature extends Feature implements HasItems<AboutSection> {
    public List<AboutSection> sections = Collections.emptyList();

    @Override
    public List<AboutSection> getItems() {
        return sections;
    }

    @Override
    public void postParseValidate() {
        super.postParseValidate();
        // Base validation runs first; when no sections were set, the empty default list makes this
        // loop do nothing.
        for (AboutSection section : sections) {
            section.featureId = this.id;
        }
    }
}
