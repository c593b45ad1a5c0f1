/*
 * Stateless shared predicate that reports whether a timeline content item passes, using
 * LocalTimelineManager.isComplete. It is suited to filter steps.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Func1;

final class ContentItemSelector implements Func1<AbstractTimeLineContentItem, Boolean> {
    /**
     * One instance is enough since nothing is stored per use.
     */
    private static final ContentItemSelector INSTANCE = new ContentItemSelector();

    private ContentItemSelector() {
    }

    public static Func1<AbstractTimeLineContentItem, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(AbstractTimeLineContentItem item) {
        return LocalTimelineManager.isComplete(item);
    }
}
