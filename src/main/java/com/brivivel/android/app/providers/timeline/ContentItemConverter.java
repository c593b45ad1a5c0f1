/*
 * Stateless shared function that turns each timeline content item into an Observable through
 * LocalTimelineManager.skipEmptyGroup. This fits flatMap-style steps, where one item may yield
 * zero or more emissions.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.Observable;
import rx.functions.Func1;

final class ContentItemConverter implements Func1<AbstractTimeLineContentItem, Observable<? extends AbstractTimeLineContentItem>> {
    /**
     * One instance is enough because the class holds no state, and the private constructor leaves
     * getInstance as the only way to obtain it.
     */
    private static final ContentItemConverter INSTANCE = new ContentItemConverter();

    private ContentItemConverter() {
    }

    public static Func1<AbstractTimeLineContentItem, Observable<? extends AbstractTimeLineContentItem>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<? extends AbstractTimeLineContentItem> call(AbstractTimeLineContentItem abstractTimeLineContentItem) {
        return LocalTimelineManager.skipEmptyGroup(abstractTimeLineContentItem);
    }
}
