/*
 * A stateless shared mapping function that casts each input to ChatReadBriefcase and returns
 * LeftMenuFragment.chatReadCount of it; it keeps no state, so one instance is reused.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

final class ChatReadCountFunction implements rx.c.e_2 {
    private static final ChatReadCountFunction INSTANCE = new ChatReadCountFunction();

    private ChatReadCountFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.chatReadCount((ChatReadBriefcase) o);
    }
}
