/*
 * Action bound to one LocalTimelineManager that calls its forgetServedImages for each content item
 * received. It returns nothing, so it fits doOnNext-style steps that leave the stream's items
 * unchanged.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Action1;

final class ManagerContentItemAction implements Action1<AbstractTimeLineContentItem> {
    private final LocalTimelineManager manager;

    private ManagerContentItemAction(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Action1<AbstractTimeLineContentItem> create(LocalTimelineManager manager) {
        return new ManagerContentItemAction(manager);
    }

    @Override
    public void call(AbstractTimeLineContentItem item) {
        manager.forgetServedImages(item);
    }
}
