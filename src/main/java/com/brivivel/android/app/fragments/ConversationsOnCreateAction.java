package com.brivivel.android.app.fragments;

/**
 * Adapts the fragment's onCreate string handler to rx.functions.Action1; a value that is not a String fails
 * the cast with ClassCastException before the fragment is reached.
 */
final /* synthetic */ class ConversationsOnCreateAction implements rx.functions.Action1 {
    private final com.brivivel.android.app.fragments.ConverstationsFragment fragment;

    private ConversationsOnCreateAction(ConverstationsFragment converstationsFragment) {
        this.fragment = converstationsFragment;
    }

    public static rx.functions.Action1 create(ConverstationsFragment converstationsFragment) {
        return new ConversationsOnCreateAction(converstationsFragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.setMyBadge((String) value);
    }
}
