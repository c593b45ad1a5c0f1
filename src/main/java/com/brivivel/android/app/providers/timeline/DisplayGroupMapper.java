/*
 * Captures one display group and maps each target group to
 * LocalTimelineManager.fillGroupPhotos(captured, target). The captured group is always the first
 * argument and the incoming group the second, so swapping them changes which group is read and
 * which is returned.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;

import rx.functions.Func1;

final class DisplayGroupMapper implements Func1<TimeLineDisplayGroup, TimeLineDisplayGroup> {

    private final TimeLineDisplayGroup group;

    private DisplayGroupMapper(TimeLineDisplayGroup group) {
        this.group = group;
    }

    public static Func1<TimeLineDisplayGroup, TimeLineDisplayGroup> create(TimeLineDisplayGroup group) {
        return new DisplayGroupMapper(group);
    }

    @Override
    public TimeLineDisplayGroup call(TimeLineDisplayGroup target) {
        return LocalTimelineManager.fillGroupPhotos(group, target);
    }
}
