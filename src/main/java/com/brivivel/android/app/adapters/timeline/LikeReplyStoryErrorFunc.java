package com.brivivel.android.app.adapters.timeline;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless, so one shared instance serves every subscription; it turns an error into the holder's
 * fallback attendee.
 */
final class LikeReplyStoryErrorFunc implements rx.c.e_2 {
    private static final LikeReplyStoryErrorFunc instance = new LikeReplyStoryErrorFunc();

    private LikeReplyStoryErrorFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @LambdaForm$Hidden
    @Override
    public Object call(Object error) {
        return LikeReplyStoryViewHolder.nullStoryAttendeeOnError((Throwable) error);
    }
}
