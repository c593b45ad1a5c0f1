/*
 * Rx function that passes each emitted List, with the Context captured at creation, to the
 * fragment's mapAttendeeList and emits whatever that returns.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;

import java.util.List;

final class AddTagContextAttendeeMapper implements rx.functions.Func1 {
    private final AddTagFragment fragment;
    private final Context context;

    private AddTagContextAttendeeMapper(AddTagFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public static rx.functions.Func1 create(AddTagFragment fragment, Context context) {
        return new AddTagContextAttendeeMapper(fragment, context);
    }

    @Override
    public Object call(Object value) {
        // The cast is to a raw List, so element types are not checked here; a value that is not a
        // List throws ClassCastException.
        return fragment.mapAttendeeList(context, (List) value);
    }
}
