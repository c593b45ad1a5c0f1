/*
 * Action1 callback that forwards the emitted value, cast to Void, to the holder's onImageLoaded.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Action1;

final class AttachedPhotoLoadedAction implements Action1 {

    private final AttachedPhotoViewHolder holder;

    private AttachedPhotoLoadedAction(AttachedPhotoViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(AttachedPhotoViewHolder holder) {
        return new AttachedPhotoLoadedAction(holder);
    }

    @Override
    public void call(Object o) {
        // Only null or a Void instance passes this cast.
        holder.onImageLoaded((Void) o);
    }
}
