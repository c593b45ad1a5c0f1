/*
 * Adapts a text-change stream to the post fragment: create wraps the fragment, and call hands
 * every emitted value to showCharsLeft.
 */
package com.brivivel.android.app.fragments.create_post;

/**
 * Shows the characters left whenever the post text changes.
 */
final class TextChangesAction implements rx.functions.Action1 {

    private final BasePostFragment fragment;

    private TextChangesAction(BasePostFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BasePostFragment fragment) {
        return new TextChangesAction(fragment);
    }

    @Override
    public void call(Object charSequence) {
        // The action is raw, so the value arrives as Object; anything that is not a CharSequence
        // throws ClassCastException here.
        fragment.showCharsLeft((CharSequence) charSequence);
    }
}
