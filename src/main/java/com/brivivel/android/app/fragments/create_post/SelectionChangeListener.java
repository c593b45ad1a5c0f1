package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.widget.BrivivelEditText;

/**
 * Keeps the mentions popup in step with the caret: shown only for a collapsed selection sitting on
 * a mention, dismissed otherwise.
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
        // A range selection (start differs from end) never shows the popup, even when it starts
        // inside a mention.
        if (selStart == selEnd && fragment.mMessageEt.isCursorAtMention()) {
            // The showing check avoids re-showing a popup already open on every caret move.
            if (!fragment.mMentionsPopup.isShowing()) {
                fragment.new MentionsPopupHandler().showPopup();
            }
        } else if (fragment.mMentionsPopup.isShowing()) {
            fragment.new MentionsPopupHandler().dismissPopup();
        }
    }
}
