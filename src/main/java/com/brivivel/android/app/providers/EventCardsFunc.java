/*
 * Captures a card map and a tuple map, then calls ReactiveDataFacade._lambda$eventCards$25(cards,
 * tuples, map) for each map the stream emits.
 */
package com.brivivel.android.app.providers;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func1;

final class EventCardsFunc implements Func1<Map, Object> {
    /**
     * Both maps are stored by reference and not copied, so later calls see any changes made to
     * them in the meantime.
     */
    private final HashMap cards;
    private final Map tuples;

    private EventCardsFunc(HashMap cards, Map tuples) {
        this.cards = cards;
        this.tuples = tuples;
    }

    public static Func1 create(HashMap cards, Map tuples) {
        return new EventCardsFunc(cards, tuples);
    }

    @Override
    public Object call(Map stringStringMap) {
        return ReactiveDataFacade._lambda$eventCards$25(cards, tuples, stringStringMap);
    }
}
