/*
 * Shared stateless function that casts its input to String and passes it to
 * BadgePanelFragment._lambda$onCreate$2, returning that method's result unchanged.
 */
package com.brivivel.android.app.fragments.settings;

//string -> onCreate lambda
final class BadgeOnCreateFunc implements rx.c.e_2 {
    private static final BadgeOnCreateFunc instance = new BadgeOnCreateFunc();

    private BadgeOnCreateFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object event) {
        return BadgePanelFragment._lambda$onCreate$2((String) event);
    }
}
