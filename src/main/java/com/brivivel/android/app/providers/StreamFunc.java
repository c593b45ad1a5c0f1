/*
 * Two-argument step that passes an Observable and a LoadAction to the captured streamer's nextList
 * and returns its result.
 */
package com.brivivel.android.app.providers;

import rx.Observable;
import rx.functions.Func2;

final class StreamFunc implements Func2<Observable, ItemStreamer.LoadAction, Object> {
    private final ItemStreamer streamer;

    private StreamFunc(ItemStreamer streamer) {
        this.streamer = streamer;
    }

    public static Func2 create(ItemStreamer streamer) {
        return new StreamFunc(streamer);
    }

    @Override
    public Object call(Observable observable, ItemStreamer.LoadAction action) {
        // The Observable is the first argument and the action the second, matching this class's
        // Func2 type parameters.
        return streamer.nextList(observable, action);
    }
}
