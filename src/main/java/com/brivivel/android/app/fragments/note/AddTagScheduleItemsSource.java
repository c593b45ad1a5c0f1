package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.List;

/**
 * HasItems whose items are computed on demand: each getItems call asks the fragment to
 * filterSchedule the feature captured at creation, using the showAll flag also fixed then.
 */
final class AddTagScheduleItemsSource implements HasItems {
    private final AddTagFragment fragment;
    private final ScheduleFeature feature;
    /**
     * This flag is fixed for the instance, so a different showAll setting needs a new source.
     */
    private final boolean showAll;

    private AddTagScheduleItemsSource(AddTagFragment fragment, ScheduleFeature feature, boolean showAll) {
        this.fragment = fragment;
        this.feature = feature;
        this.showAll = showAll;
    }

    public static HasItems create(AddTagFragment fragment, ScheduleFeature feature, boolean showAll) {
        return new AddTagScheduleItemsSource(fragment, feature, showAll);
    }

    @Override
    public List getItems() {
        // Nothing is cached, so repeated calls recompute the list and reflect fragment state at
        // call time.
        return fragment.filterSchedule(feature, showAll);
    }
}
