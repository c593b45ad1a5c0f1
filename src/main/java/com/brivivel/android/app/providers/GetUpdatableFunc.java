/*
 * Supplies ReactivePersistenceEngine with an Updatable that casts its untyped arguments and
 * delegates to the captured ItemStreamer's updateList, returning the Observable it produces.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.Observable;

final class GetUpdatableFunc implements ReactivePersistenceEngine.Updatable {
    private final ItemStreamer streamer;

    private GetUpdatableFunc(ItemStreamer streamer) {
        this.streamer = streamer;
    }

    public static ReactivePersistenceEngine.Updatable create(ItemStreamer streamer) {
        return new GetUpdatableFunc(streamer);
    }

    @Override
    public Observable update(Object oldList, Object action) {
        // Arguments of the wrong type fail here with ClassCastException, not inside updateList.
        return streamer.updateList((List) oldList, (ItemStreamer.LoadAction) action);
    }
}
