/*
 * Rx function that turns each emitted List into the result of the fragment's
 * createPersonalScheduleAdapter, called with the Context stored when it was created.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;

import java.util.List;

final class AddTagContextSessionMapper implements rx.functions.Func1 {
    private final AddTagFragment fragment;
    private final Context context;

    private AddTagContextSessionMapper(AddTagFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public static rx.functions.Func1 create(AddTagFragment fragment, Context context) {
        return new AddTagContextSessionMapper(fragment, context);
    }

    @Override
    public Object call(Object value) {
        // The raw List cast leaves element types unchecked, so mismatched elements surface only
        // inside createPersonalScheduleAdapter.
        return fragment.createPersonalScheduleAdapter(context, (List) value);
    }
}
