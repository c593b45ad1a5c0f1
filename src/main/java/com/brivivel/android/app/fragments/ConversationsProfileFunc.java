/*
 * One shared, stateless instance. Each call casts its input to Profile and returns what the static
 * ConverstationsFragment.mapProfile gives for it. A non-Profile input throws ClassCastException.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Profile;

final class ConversationsProfileFunc implements rx.functions.Func1 {
    private static final ConversationsProfileFunc instance = new ConversationsProfileFunc();

    private ConversationsProfileFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return ConverstationsFragment.mapProfile((Profile) profile);
    }
}
