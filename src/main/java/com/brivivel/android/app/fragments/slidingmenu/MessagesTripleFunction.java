/*
 * A stateless shared mapping function that casts each input to a raw Triple and returns
 * LeftMenuFragment.countMessagesTriple for it; the triple's element types are not checked here.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.Triple;

final class MessagesTripleFunction implements rx.c.e_2 {
    private static final MessagesTripleFunction INSTANCE = new MessagesTripleFunction();

    private MessagesTripleFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.countMessagesTriple((Triple) o);
    }
}
