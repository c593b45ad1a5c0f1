/*
 * Func1 holding a HoustonProvider and a cards Map captured at creation; for each emitted String it
 * returns provider.buildEventCards, so every call receives the same map reference.
 */
package com.brivivel.android.app.providers;

import java.util.Map;

import rx.functions.Func1;

final class EventCardsFunc2 implements Func1 {
    private final HoustonProvider provider;
    private final Map cards;

    private EventCardsFunc2(HoustonProvider provider, Map cards) {
        this.provider = provider;
        this.cards = cards;
    }

    public static Func1 create(HoustonProvider provider, Map cards) {
        return new EventCardsFunc2(provider, cards);
    }

    @Override
    public Object call(Object o) {
        return provider.buildEventCards(cards, (String) o);
    }
}
