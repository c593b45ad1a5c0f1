/*
 * Shared function with no state that casts its argument to Day and returns that day's getItems().
 * Every create() call hands out the same instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

final class DayItemsFunc implements rx.c.e_2 {

    private static final DayItemsFunc INSTANCE = new DayItemsFunc();

    private DayItemsFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object day) {
        return ((Day) day).getItems();
    }
}
