/*
 * Holds one Profile and returns ConverstationsFragment.badgeIdOf for it on each call, so the
 * lookup runs when call is invoked, not at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

final /* synthetic */ class ConversationsProfileCallable implements rx.functions.Func0 {
    private final com.brivivel.android.app.model.profile.Profile profile;

    private ConversationsProfileCallable(Profile profile) {
        this.profile = profile;
    }

    public static rx.functions.Func0 create(Profile profile) {
        return new ConversationsProfileCallable(profile);
    }

    @Override
    public Object call() {
        // Repeat calls reuse the same Profile instance.
        return ConverstationsFragment.badgeIdOf(this.profile);
    }
}
