package com.brivivel.android.app.utils.rx;

import java.util.List;

/**
 * Function that passes each emitted List, together with the captured value, to
 * RxUtils.applyToList.
 */
final class ListMapFunction implements rx.c.e_2 {

    private final Object value;

    private ListMapFunction(Object value) {
        this.value = value;
    }

    public static rx.c.e_2 create(Object value) {
        return new ListMapFunction(value);
    }

    @Override public Object call(Object objects) {
        return RxUtils.applyToList(value, (List) objects);
    }
}
