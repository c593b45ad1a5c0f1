/*
 * Rx Func0 that returns PhotoViewHolder.getHiddenStatus for a single captured photo.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

/**
 * Defers reading the photo's hidden status until called.
 */
final class PhotoLoadFunc implements rx.functions.Func0 {
    private final TimeLinePhoto photo;

    private PhotoLoadFunc(TimeLinePhoto photo) {
        this.photo = photo;
    }

    public static rx.functions.Func0 create(TimeLinePhoto photo) {
        return new PhotoLoadFunc(photo);
    }

    @Override
    public Object call() {
        // getHiddenStatus runs again on every call; no result is cached here.
        return PhotoViewHolder.getHiddenStatus(photo);
    }
}
