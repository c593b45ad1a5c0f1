package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.utils.MentionsHelper;

/**
 * Runnable that applies a pending mentions-screen result to the post text through the helper it
 * was created with, and wires the mention listeners; both references are held until it runs.
 */
final class MentionsRefreshRunnable implements Runnable {
    private final BasePostFragment fragment;
    private final MentionsHelper helper;

    private MentionsRefreshRunnable(BasePostFragment fragment, MentionsHelper helper) {
        this.fragment = fragment;
        this.helper = helper;
    }

    public static Runnable create(BasePostFragment fragment, MentionsHelper helper) {
        return new MentionsRefreshRunnable(fragment, helper);
    }

    @Override
    public void run() {
        fragment.applyPendingMention(helper);
    }
}
