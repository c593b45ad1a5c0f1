/*
 * Wraps one speaker as a raw RxJava Func0 whose call fetches SpeakersAdapter.getPhotoUrl for that
 * speaker at call time, returning it as Object.
 */
package com.brivivel.android.app.adapters.guide;

import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Func0;

final class SpeakerCallable implements Func0 {

    private final Speaker speaker;

    private SpeakerCallable(Speaker speaker) {
        this.speaker = speaker;
    }

    public static Func0 create(Speaker speaker) {
        return new SpeakerCallable(speaker);
    }

    @Override
    public Object call() {
        return SpeakersAdapter.getPhotoUrl(speaker);
    }
}
