/*
 * A stateless shared mapping function that casts its input to a raw List and returns
 * LeftMenuFragment.countMessagesList for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class MessagesListFunction implements rx.c.e_2 {
    private static final MessagesListFunction INSTANCE = new MessagesListFunction();

    private MessagesListFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.countMessagesList((List) o);
    }
}
