package com.brivivel.android.app.utils.rx;

import java.util.List;

/**
 * Function that passes each emitted List, together with the captured value, to
 * RxUtils.notInList.
 */
final class ListMapFunction implements rx.functions.Func1 {

    private final Object value;

    private ListMapFunction(Object value) {
        this.value = value;
    }

    public static rx.functions.Func1 create(Object value) {
        return new ListMapFunction(value);
    }

    @Override public Object call(Object objects) {
        return RxUtils.notInList(value, (List) objects);
    }
}
