/*
 * Binds one LocalTimelineManager to an action that calls that manager's updateGroupPhotos for
 * every display group it receives. The manager is fixed at creation, so each consumer always acts
 * on the same manager.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;

import rx.functions.Action1;

final class DisplayGroupConsumer implements Action1<TimeLineDisplayGroup> {

    private final LocalTimelineManager manager;

    private DisplayGroupConsumer(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Action1<TimeLineDisplayGroup> create(LocalTimelineManager manager) {
        return new DisplayGroupConsumer(manager);
    }

    @Override
    public void call(TimeLineDisplayGroup displayGroup) {
        manager.updateGroupPhotos(displayGroup);
    }
}
