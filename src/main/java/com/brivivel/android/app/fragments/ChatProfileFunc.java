/*
 * One shared, stateless instance. Each call casts its input to Profile and returns the result of
 * the static ChatFragment.parseMessagingDisabled for it.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

final class ChatProfileFunc implements rx.functions.Func1 {
    private static final ChatProfileFunc instance = new ChatProfileFunc();

    private ChatProfileFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return ChatFragment.parseMessagingDisabled((Profile) profile);
    }
}
