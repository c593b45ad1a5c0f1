/*
 * Action bound to one LocalTimelineManager that passes each received timeline photo to its
 * forgetPhotoEdit. The manager is set once at creation and never replaced.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import rx.functions.Action1;

final class PhotoConsumer implements Action1<TimeLinePhoto> {

    private final LocalTimelineManager manager;

    private PhotoConsumer(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Action1<TimeLinePhoto> create(LocalTimelineManager manager) {
        return new PhotoConsumer(manager);
    }

    @Override
    public void call(TimeLinePhoto timeLinePhoto) {
        manager.forgetPhotoEdit(timeLinePhoto);
    }
}
