package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.ExhibitMap;

import java.util.Collections;
import java.util.List;

/**
 * Exhibit maps (floor plan images), one page each; maps defaults to an empty list when the payload
 * omits it.
 */
public class ExhibitMapFeature extends PagenableFeature<ExhibitMap> {

    /**
     * Empty rather than null, so getItems can be iterated without a check. The default list is
     * immutable, so replace it instead of adding to it.
     */
    public List<ExhibitMap> maps = Collections.emptyList();

    @Override
    public List<ExhibitMap> getItems() {
        return maps;
    }

    @Override
    public Class<? extends BaseQueryFragment> getPageQueryFragment() {
        // Each map is shown on its own page, built with that map's arguments.
        return ExhibitMapQueryFragment.class;
    }

    @Override
    public String toString() {
        return "ExhibitMapFeature{" +
                "maps=" + maps +
                '}';
    }
}
