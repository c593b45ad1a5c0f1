/*
 * One shared, stateless instance. Each call casts its input to Throwable and returns the static
 * ConverstationsFragment.mapRefreshError's result for it.
 */
package com.brivivel.android.app.fragments;

final class ConversationsErrorFunc implements rx.functions.Func1 {
    private static final ConversationsErrorFunc instance = new ConversationsErrorFunc();

    private ConversationsErrorFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object error) {
        return ConverstationsFragment.mapRefreshError((Throwable) error);
    }
}
