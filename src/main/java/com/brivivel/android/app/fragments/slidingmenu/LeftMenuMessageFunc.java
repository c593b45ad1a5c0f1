/*
 * Binds one String at creation. Each call returns LeftMenuFragment._lambda$null$32 computed from
 * that string and the input cast to Message.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.chat.Message;

final class LeftMenuMessageFunc implements rx.c.e_2 {
    private final String name;

    private LeftMenuMessageFunc(String name) {
        this.name = name;
    }

    public static rx.c.e_2 create(String name) {
        return new LeftMenuMessageFunc(name);
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment._lambda$null$32(name, (Message)o);
    }
}
