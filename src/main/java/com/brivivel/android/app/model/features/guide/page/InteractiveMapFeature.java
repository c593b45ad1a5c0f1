/*
 * Holds the feature's interactive maps and, after base validation, stamps every booth of every map
 * with this feature's id; toString labels its output ExhibitMapFeature.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.Collections;
import java.util.List;

public class InteractiveMapFeature extends Feature {
    public List<InteractiveMap> maps = Collections.emptyList();

    @Override
    public String toString() {
        return "ExhibitMapFeature{" +
                "maps=" + maps +
                '}';
    }

    @Override
    public void postParseValidate() {
        super.postParseValidate();

        // When no maps were set, the empty default list means no booth is stamped.
        for (InteractiveMap map : maps) {
            for (Booth booth : map.booths) {
                booth.featureId = this.id;
            }
        }
    }
}
