/*
 * One shared, stateless Func3 that joins three values into a Triple. The first is cast to List,
 * the second to HubSettings and the third to Integer. Arguments must arrive in that order, or a
 * cast throws ClassCastException.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.List;

final class TripleCombiner implements rx.functions.Func3 {
    private static final TripleCombiner instance = new TripleCombiner();

    private TripleCombiner() {

    }

    public static rx.functions.Func3 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object chatUsers, Object hubSettings, Object unreadCount) {
        return Triple.create((List) chatUsers,
                (HubSettings) hubSettings,
                (Integer) unreadCount);
    }
}
