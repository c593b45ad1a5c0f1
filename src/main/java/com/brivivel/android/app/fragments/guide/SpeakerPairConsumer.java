/*
 * Action1 that hands each emitted Pair to the captured fragment's showFeatureSessions.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

final class SpeakerPairConsumer implements rx.functions.Action1 {

    private final BaseDetailsFragment fragment;

    private SpeakerPairConsumer(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BaseDetailsFragment fragment) {
        return new SpeakerPairConsumer(fragment);
    }

    @Override
    public void call(Object pair) {
        // The Pair is raw, so its element types are not checked at this point.
        fragment.showFeatureSessions((Pair) pair);
    }
}
