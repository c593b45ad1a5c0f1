/*
 * Action1 bound to one fragment that forwards each emitted String to the fragment's showEmptyText.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class ConversationsViewCreatedAction implements rx.functions.Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsViewCreatedAction(ConverstationsFragment converstationsFragment) {
        this.fragment = converstationsFragment;
    }

    public static rx.functions.Action1 create(ConverstationsFragment converstationsFragment) {
        return new ConversationsViewCreatedAction(converstationsFragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a String fails the cast. A null passes through to showEmptyText as
        // null.
        this.fragment.showEmptyText((String) value);
    }
}
