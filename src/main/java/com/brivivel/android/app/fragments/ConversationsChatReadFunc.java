/*
 * One shared, stateless instance. Each call casts its input to ChatReadBriefcase and returns what
 * the static ConverstationsFragment.mapChatRead produces for it. Any other type throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

final class ConversationsChatReadFunc implements rx.functions.Func1 {
    private static final ConversationsChatReadFunc instance = new ConversationsChatReadFunc();

    private ConversationsChatReadFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object briefcase) {
        return ConverstationsFragment.mapChatRead((ChatReadBriefcase) briefcase);
    }
}
