package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Holds a badge mapper for attendees and hands it with each received item to LocalTimelineManager,
 * which decides what to do with the mapped result.
 */
final class ContentItemConsumer implements Action1<AbstractTimeLineContentItem> {

    private final Func1<Attendee, Badge> mapper;

    private ContentItemConsumer(Func1<Attendee, Badge> mapper) {
        this.mapper = mapper;
    }

    public static Action1<AbstractTimeLineContentItem> create(Func1<Attendee, Badge> mapper) {
        return new ContentItemConsumer(mapper);
    }

    @Override
    public void call(AbstractTimeLineContentItem abstractTimeLineContentItem) {
        LocalTimelineManager.applyBadge(mapper, abstractTimeLineContentItem);
    }
}
