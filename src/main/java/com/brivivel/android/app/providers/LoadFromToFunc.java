package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;

import rx.functions.Func1;

/**
 * Captures the id to stop at so each Identifiable can be checked against it.
 */
final class LoadFromToFunc implements Func1<Identifiable, Object> {
    private final String fromId;

    private LoadFromToFunc(String fromId) {
        this.fromId = fromId;
    }

    public static Func1 create(String fromId) {
        return new LoadFromToFunc(fromId);
    }

    @Override
    public Object call(Identifiable identifiable) {
        // The captured id is fixed at creation and the same for every item.
        return ItemStreamer.hasOtherId(fromId, identifiable);
    }
}
