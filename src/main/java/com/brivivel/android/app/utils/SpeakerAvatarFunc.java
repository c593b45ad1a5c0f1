/*
 * Maps each Speaker to AvatarUtils.speakerTitle through one shared stateless instance; an element
 * that is not a Speaker fails the cast with ClassCastException.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Func1;

final class SpeakerAvatarFunc implements Func1 {
    private static final SpeakerAvatarFunc instance = new SpeakerAvatarFunc();

    private SpeakerAvatarFunc() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object parameter) {
        return AvatarUtils.speakerTitle((Speaker) parameter);
    }
}
