/*
 * RxJava Func1 bound to one TimeLineCustomItemsProvider and one Map; each emitted value is cast to
 * String and passed with that same map to provider.resolveDate, whose result is returned.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.Map;

import rx.functions.Func1;

final class CustomItemLookupFunc implements Func1 {
    private final TimeLineCustomItemsProvider provider;
    private final Map map;

    private CustomItemLookupFunc(TimeLineCustomItemsProvider provider, Map map) {
        this.provider = provider;
        this.map = map;
    }

    public static Func1 create(TimeLineCustomItemsProvider provider, Map map) {
        return new CustomItemLookupFunc(provider, map);
    }

    @Override
    public Object call(Object value) {
        return provider.resolveDate(map, (String) value);
    }
}
