/*
 * Error callback that ties a failure back to the post being sent. It holds one manager and one
 * post, and on any Throwable calls manager.onPostSendError with that post and the error.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePost;

import rx.functions.Action1;

final class SendPostErrorAction implements Action1<Throwable> {
    private final LocalTimelineManager manager;
    /**
     * The post this error belongs to; the Throwable alone would not say which send failed.
     */
    private final TimeLinePost post;

    private SendPostErrorAction(LocalTimelineManager manager, TimeLinePost post) {
        this.manager = manager;
        this.post = post;
    }

    public static Action1<Throwable> create(LocalTimelineManager manager, TimeLinePost post) {
        return new SendPostErrorAction(manager, post);
    }

    @Override
    public void call(Throwable throwable) {
        manager.onPostSendError(post, throwable);
    }
}
