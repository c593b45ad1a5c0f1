/*
 * Wraps one timeline content item in a no-argument function. When the function is invoked, it
 * hands the item to LocalTimelineManager.completeOrNull and returns the result, which may be null.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Func0;

final class ContentItemCallable implements Func0<AbstractTimeLineContentItem> {

    private final AbstractTimeLineContentItem item;

    private ContentItemCallable(AbstractTimeLineContentItem item) {
        // Captured once at creation; every call() reuses this same item.
        this.item = item;
    }

    public static Func0<AbstractTimeLineContentItem> create(AbstractTimeLineContentItem item) {
        return new ContentItemCallable(item);
    }

    @Override
    public AbstractTimeLineContentItem call() {
        return LocalTimelineManager.completeOrNull(item);
    }
}
