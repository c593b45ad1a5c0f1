/*
 * Function bound to one LocalTimelineManager that maps each timeline photo to the result of
 * withLocalImage. Downstream therefore receives whatever photo object the manager returns.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import rx.functions.Func1;

final class PhotoMapper implements Func1<TimeLinePhoto, TimeLinePhoto> {

    private final LocalTimelineManager manager;

    private PhotoMapper(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Func1<TimeLinePhoto, TimeLinePhoto> create(LocalTimelineManager manager) {
        return new PhotoMapper(manager);
    }

    @Override
    public TimeLinePhoto call(TimeLinePhoto photo) {
        return manager.withLocalImage(photo);
    }
}
