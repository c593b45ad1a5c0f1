/*
 * Stateless Rx Func1 shared through a single instance; it turns a stream error into the value that
 * LikeReplyStoryViewHolder.emptyAttendee builds from that error.
 */
package com.brivivel.android.app.adapters.timeline;

final class LikeReplyStoryErrorFunc implements rx.functions.Func1 {
    private static final LikeReplyStoryErrorFunc instance = new LikeReplyStoryErrorFunc();

    private LikeReplyStoryErrorFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object error) {
        return LikeReplyStoryViewHolder.emptyAttendee((Throwable) error);
    }
}
