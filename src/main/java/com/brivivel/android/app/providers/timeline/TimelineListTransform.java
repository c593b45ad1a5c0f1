/*
 * Adapts a per-item stream transform into a list-to-list function. It holds one
 * LocalTimelineManager and one transform, and on each call delegates to the manager's
 * transformList with the transform and the incoming list. The result is whatever list
 * transformList returns.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class TimelineListTransform implements Func1<List<AbstractTimeLineContentItem>, List<AbstractTimeLineContentItem>> {

    private final LocalTimelineManager manager;
    /**
     * Handed unchanged to transformList on every call; the same transform is reused for each list
     * this function receives.
     */
    private final Func1<Observable<? extends AbstractTimeLineContentItem>, Observable<AbstractTimeLineContentItem>> transform;

    private TimelineListTransform(LocalTimelineManager manager, Func1 func) {
        this.manager = manager;
        this.transform = func;
    }

    public static Func1<List<AbstractTimeLineContentItem>, List<AbstractTimeLineContentItem>> create(LocalTimelineManager manager, Func1 func) {
        return new TimelineListTransform(manager, func);
    }

    @Override
    public List<AbstractTimeLineContentItem> call(List<AbstractTimeLineContentItem> abstractTimeLineContentItems) {
        return manager.transformList(transform, abstractTimeLineContentItems);
    }
}
