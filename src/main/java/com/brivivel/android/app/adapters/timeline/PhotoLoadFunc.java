package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

/**
 * Defers the single-photo load until called.
 */
final class PhotoLoadFunc implements rx.c.d_2 {
    private final TimeLinePhoto photo;

    private PhotoLoadFunc(TimeLinePhoto photo) {
        this.photo = photo;
    }

    public static rx.c.d_2 create(TimeLinePhoto photo) {
        return new PhotoLoadFunc(photo);
    }

    @Override
    public Object call() {
        return PhotoViewHolder.loadPhoto(photo);
    }
}
