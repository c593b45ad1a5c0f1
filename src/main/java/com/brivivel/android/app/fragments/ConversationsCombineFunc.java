/*
 * Stateless shared Func3 that combines a List, a Map and a String into the result of
 * ConverstationsFragment.newestPerPartner.
 */
package com.brivivel.android.app.fragments;

import java.util.List;
import java.util.Map;

final /* synthetic */ class ConversationsCombineFunc implements rx.functions.Func3 {
    /**
     * Holds no state, so this one instance is returned to every caller of instance().
     */
    private static final com.brivivel.android.app.fragments.ConversationsCombineFunc INSTANCE = new ConversationsCombineFunc();

    private ConversationsCombineFunc() {
    }

    public static rx.functions.Func3 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second, Object third) {
        // Arguments are cast in the order List, Map, String. Feeding sources in another order
        // throws ClassCastException.
        return ConverstationsFragment.newestPerPartner((List) first, (Map) second, (String) third);
    }
}
