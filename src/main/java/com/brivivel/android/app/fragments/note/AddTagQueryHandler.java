/*
 * Rx function that turns each emitted query String into the result of the fragment's
 * queryToSuggestions.
 */
package com.brivivel.android.app.fragments.note;

final class AddTagQueryHandler implements rx.functions.Func1 {
    private final AddTagFragment fragment;

    private AddTagQueryHandler(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AddTagFragment fragment) {
        return new AddTagQueryHandler(fragment);
    }

    @Override
    public Object call(Object value) {
        // A null emission passes the cast and reaches queryToSuggestions as null.
        return fragment.queryToSuggestions((String) value);
    }
}
