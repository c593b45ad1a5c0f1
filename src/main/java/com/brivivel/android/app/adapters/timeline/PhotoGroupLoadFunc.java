/*
 * Zero-argument rx.c.d_2 that returns PhotoGroupImageLoader.loadPhoto for the photo captured at
 * creation, so the load runs each time call runs rather than when the object is built.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

final class PhotoGroupLoadFunc implements rx.c.d_2 {
    private final TimeLinePhoto photo;

    private PhotoGroupLoadFunc(TimeLinePhoto photo) {
        this.photo = photo;
    }

    public static rx.c.d_2 create(TimeLinePhoto photo) {
        return new PhotoGroupLoadFunc(photo);
    }

    @Override
    public Object call() {
        return PhotoGroupViewHolder.PhotoGroupImageLoader.loadPhoto(photo);
    }
}
