package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

/**
 * Stateless adapter that passes each Profile to the static ChatFragment.mapProfile. One shared
 * instance is reused.
 */
final class ChatProfileFunc implements rx.c.e_2 {
    private static final ChatProfileFunc instance = new ChatProfileFunc();

    private ChatProfileFunc() {

    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return ChatFragment.mapProfile((Profile) profile);
    }
}
