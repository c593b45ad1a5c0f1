/*
 * A stateless shared mapping function whose call casts its input to ChatReadBriefcase and returns
 * the result of LeftMenuFragment.mapChatReadBriefcase, so any input of another type fails with
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

final class ChatReadBriefcaseFunction implements rx.c.e_2 {
    private static final ChatReadBriefcaseFunction INSTANCE = new ChatReadBriefcaseFunction();

    private ChatReadBriefcaseFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.mapChatReadBriefcase((ChatReadBriefcase) o);
    }
}
