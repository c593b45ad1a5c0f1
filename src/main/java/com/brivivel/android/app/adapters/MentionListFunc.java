/*
 * Single shared instance whose call casts its input to a raw List and returns
 * MentionsAdapter$1.applyToList on it, unchanged.
 */
package com.brivivel.android.app.adapters;

import java.util.List;

final class MentionListFunc implements rx.c.e_2 {

    private static final MentionListFunc INSTANCE = new MentionListFunc();

    private MentionListFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object attendeeList) {
        return MentionsAdapter$1.applyToList((List) attendeeList);
    }
}
