package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.widget.BrivivelEditText;

/**
 * Forwards caret moves to the post fragment, which reopens the mentions screen when the caret
 * lands on a mention.
 */
final class SelectionChangeListener
        implements BrivivelEditText.OnSelectionChangedListener {
    private final BasePostFragment fragment;

    private SelectionChangeListener(BasePostFragment fragment) {
        this.fragment = fragment;
    }

    public static BrivivelEditText.OnSelectionChangedListener create(BasePostFragment fragment) {
        return new SelectionChangeListener(fragment);
    }

    @Override
    public void onSelectionChanged(final int selStart, final int selEnd) {
        fragment.openMentionAtCursor(selStart, selEnd);
    }
}
