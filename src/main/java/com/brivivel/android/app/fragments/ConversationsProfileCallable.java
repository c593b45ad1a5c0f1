package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds one Profile and produces its value lazily, only when call runs rather than at
 * construction.
 */
final /* synthetic */ class ConversationsProfileCallable implements rx.c.d_2 {
    private final com.brivivel.android.app.model.profile.Profile profile;

    private ConversationsProfileCallable(Profile profile) {
        this.profile = profile;
    }

    public static rx.c.d_2 create(Profile profile) {
        return new ConversationsProfileCallable(profile);
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        // Static fragment method, so no fragment instance is held.
        return ConverstationsFragment._lambda$null$0(this.profile);
    }
}
