/*
 * Adapts a two-argument rx function into a Comparator, so it can be passed to Collections.sort.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Group;

import java.util.Comparator;

final class FunctionComparator implements Comparator {

    private final rx.functions.Func2 function;

    public static Comparator wrap(rx.functions.Func2 function) {
        return new FunctionComparator(function);
    }

    private FunctionComparator(rx.functions.Func2 function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object o1, Object o2) {
        // Casts both arguments to Group and converts the function's Number result to an int, so it
        // only fits functions that compare groups.
        return ((Number) function.call((Group) o1, (Group) o2)).intValue();
    }
}
