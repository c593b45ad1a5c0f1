/*
 * Action1 bound to one ScheduleFiltersFragment that forwards each emitted Track to that fragment's
 * onTrackClick, so track clicks can be handled through a stream subscription.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Track;

final class ScheduleTrackClickAction implements rx.functions.Action1<Track> {

    private final ScheduleFiltersFragment fragment;

    private ScheduleTrackClickAction(ScheduleFiltersFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ScheduleFiltersFragment fragment) {
        return new ScheduleTrackClickAction(fragment);
    }

    @Override
    public void call(Track track) {
        fragment.onTrackClick(track);
    }
}
