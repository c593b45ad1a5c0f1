/*
 * Action bound to one LocalTimelineManager that passes each received timeline post to its
 * forgetPostEdit. The manager reference is set once at creation.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePost;

import rx.functions.Action1;

final class PostConsumer implements Action1<TimeLinePost> {

    private final LocalTimelineManager manager;

    private PostConsumer(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Action1<TimeLinePost> create(LocalTimelineManager manager) {
        return new PostConsumer(manager);
    }

    @Override
    public void call(TimeLinePost timeLinePost) {
        manager.forgetPostEdit(timeLinePost);
    }
}
