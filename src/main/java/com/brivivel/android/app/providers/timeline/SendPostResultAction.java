/*
 * Success callback holding the post being sent. Each String array result is passed, together with
 * that post, to LocalTimelineManager.applyPostResult, which decides how the values are used.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePost;

import rx.functions.Action1;

final class SendPostResultAction implements Action1<String[]> {

    private final TimeLinePost post;

    private SendPostResultAction(TimeLinePost post) {
        this.post = post;
    }

    public static Action1<String[]> create(TimeLinePost post) {
        return new SendPostResultAction(post);
    }

    @Override
    public void call(String[] s) {
        LocalTimelineManager.applyPostResult(post, s);
    }
}
