package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.List;
import java.util.Map;

/**
 * Stateless Func3 that packs a List of attendees, a HubSettings and a Map of tags into one Triple
 * in that order, so all three can travel downstream as a single value.
 */
final class TripleFunc3 implements rx.functions.Func3<List, HubSettings, Map, Object> {

    private static final TripleFunc3 INSTANCE = new TripleFunc3();

    private TripleFunc3() {}

    public static rx.functions.Func3 getInstance() {
        return INSTANCE;
    }

    /**
     * The three arguments are raw types, so the generic Triple.create call is unchecked; the
     * warning is suppressed here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object call(List attendees, HubSettings hubSettings, Map tagMap) {
        return Triple.create(attendees, hubSettings, tagMap);
    }
}
