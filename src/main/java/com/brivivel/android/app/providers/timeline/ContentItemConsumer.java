package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Holds a mapper for content items and hands it with each received item to LocalTimelineManager,
 * which decides what to do with the mapped result.
 */
final class ContentItemConsumer implements Action1<AbstractTimeLineContentItem> {

    private final Func1<AbstractTimeLineContentItem, AbstractTimeLineContentItem> mapper;

    private ContentItemConsumer(Func1<AbstractTimeLineContentItem, AbstractTimeLineContentItem> mapper) {
        this.mapper = mapper;
    }

    public static Action1<AbstractTimeLineContentItem> create(Func1<AbstractTimeLineContentItem, AbstractTimeLineContentItem> mapper) {
        return new ContentItemConsumer(mapper);
    }

    @Override
    public void call(AbstractTimeLineContentItem abstractTimeLineContentItem) {
        LocalTimelineManager._lambda$null$30(mapper, abstractTimeLineContentItem);
    }
}
