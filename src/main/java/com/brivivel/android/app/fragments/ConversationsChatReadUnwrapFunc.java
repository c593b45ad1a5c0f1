/*
 * One shared, stateless instance. It casts its input, whatever the parameter is called, to
 * ChatReadBriefcase and returns ConverstationsFragment.unwrapChatRead's result for it; an input of
 * another type throws.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

final class ConversationsChatReadUnwrapFunc implements rx.functions.Func1 {
    private static final ConversationsChatReadUnwrapFunc instance = new ConversationsChatReadUnwrapFunc();

    private ConversationsChatReadUnwrapFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object action) {
        return ConverstationsFragment.unwrapChatRead((ChatReadBriefcase) action);
    }
}
