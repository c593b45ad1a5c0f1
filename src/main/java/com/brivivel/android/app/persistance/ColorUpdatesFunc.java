/*
 * Stateless singleton function that casts its argument to a String screen id and returns
 * PersistenceManager.toApplicationColor for it.
 */
package com.brivivel.android.app.persistance;

final class ColorUpdatesFunc implements rx.c.e_2 {

    private static final ColorUpdatesFunc INSTANCE = new ColorUpdatesFunc();

    private ColorUpdatesFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object screenId) {
        return PersistenceManager.toApplicationColor((String) screenId);
    }
}
