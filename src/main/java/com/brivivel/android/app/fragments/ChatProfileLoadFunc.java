/*
 * One shared, stateless instance. Each call casts its input to Profile and returns what the static
 * ChatFragment.profileBadge builds from it. A non-Profile input throws.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

final class ChatProfileLoadFunc implements rx.functions.Func1 {
    private static final ChatProfileLoadFunc instance = new ChatProfileLoadFunc();

    private ChatProfileLoadFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return ChatFragment.profileBadge((Profile) profile);
    }
}
