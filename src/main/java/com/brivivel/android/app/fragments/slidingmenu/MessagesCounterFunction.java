/*
 * A stateless shared mapping function that casts each input to Profile and returns the value
 * LeftMenuFragment.profileMessagesCounter computes from that profile.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

final class MessagesCounterFunction implements rx.c.e_2 {
    private static final MessagesCounterFunction INSTANCE = new MessagesCounterFunction();

    private MessagesCounterFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.profileMessagesCounter((Profile) o);
    }
}
