/*
 * Passes each list the stream emits to the streamer's applyToList, together with a load action
 * fixed when the function is created.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ActionListFunc implements Func1<List, Object> {
    private final ItemStreamer streamer;
    /**
     * Captured once, so every list this instance handles is processed with the same action; create
     * a new instance to use another action.
     */
    private final ItemStreamer.LoadAction action;

    private ActionListFunc(ItemStreamer streamer, ItemStreamer.LoadAction action) {
        this.streamer = streamer;
        this.action = action;
    }

    public static Func1 create(ItemStreamer streamer, ItemStreamer.LoadAction action) {
        return new ActionListFunc(streamer, action);
    }

    @Override
    public Object call(List list) {
        return streamer.applyToList(action, list);
    }
}
