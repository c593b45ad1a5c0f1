/*
 * Captures one post and maps each incoming target post to
 * LocalTimelineManager.fillPostOwner(captured, target). The captured post always goes first and
 * the incoming post second.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePost;

import rx.functions.Func1;

final class PostMapper implements Func1<TimeLinePost, TimeLinePost> {

    private final TimeLinePost post;

    private PostMapper(TimeLinePost post) {
        this.post = post;
    }

    public static Func1<TimeLinePost, TimeLinePost> create(TimeLinePost post) {
        return new PostMapper(post);
    }

    @Override
    public TimeLinePost call(TimeLinePost target) {
        return LocalTimelineManager.fillPostOwner(post, target);
    }
}
