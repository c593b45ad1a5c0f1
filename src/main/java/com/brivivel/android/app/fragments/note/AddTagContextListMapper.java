/*
 * Rx function that converts each emitted List into the result of the fragment's mapContextList,
 * called with the Context held since creation.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;

import java.util.List;

final class AddTagContextListMapper implements rx.functions.Func1 {
    private final AddTagFragment fragment;
    private final Context context;

    private AddTagContextListMapper(AddTagFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public static rx.functions.Func1 create(AddTagFragment fragment, Context context) {
        return new AddTagContextListMapper(fragment, context);
    }

    @Override
    public Object call(Object value) {
        // A value that is not a List fails the raw cast with ClassCastException; a null passes
        // through to mapContextList.
        return fragment.mapContextList(context, (List) value);
    }
}
