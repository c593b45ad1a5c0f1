/*
 * Stateless shared function that maps each timeline content item to the Observable returned by
 * LocalTimelineManager.skipNull. This suits flatMap-style steps that may emit nothing for an item.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.Observable;
import rx.functions.Func1;

final class ContentItemMapper implements Func1<AbstractTimeLineContentItem, Observable<? extends AbstractTimeLineContentItem>> {

    /**
     * No fields, so a single shared instance is enough; the private constructor keeps getInstance
     * as the only source.
     */
    private static final ContentItemMapper INSTANCE = new ContentItemMapper();

    private ContentItemMapper() {
    }

    public static Func1<AbstractTimeLineContentItem, Observable<? extends AbstractTimeLineContentItem>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<? extends AbstractTimeLineContentItem> call(AbstractTimeLineContentItem abstractTimeLineContentItem) {
        return LocalTimelineManager.skipNull(abstractTimeLineContentItem);
    }
}
