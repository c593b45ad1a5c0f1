/*
 * Maps each emitted List through the fragment's matchesOrAll, using a search text and a second
 * list captured when the function is created. Both captured values stay the same for every call.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class ConversationsFilterFunc implements rx.functions.Func1 {
    private final com.brivivel.android.app.fragments.ConverstationsFragment fragment;
    private final java.lang.String text;
    /**
     * Held by reference, so changes made to this list after creation are seen by later calls.
     */
    private final java.util.List list;

    private ConversationsFilterFunc(ConverstationsFragment converstationsFragment, java.lang.String text, java.util.List list) {
        this.fragment = converstationsFragment;
        this.text = text;
        this.list = list;
    }

    public static rx.functions.Func1 create(ConverstationsFragment converstationsFragment, java.lang.String text, java.util.List list) {
        return new ConversationsFilterFunc(converstationsFragment, text, list);
    }

    @Override
    public java.lang.Object call(java.lang.Object value) {
        // The incoming value must be a List. The captured list is passed before it.
        return this.fragment.matchesOrAll(this.text, this.list, (java.util.List) value);
    }
}
