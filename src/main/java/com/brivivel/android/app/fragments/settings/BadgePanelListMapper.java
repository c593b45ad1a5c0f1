/*
 * A stateless rx.c.e_2 that casts its input to List and returns whatever the static
 * BadgePanelFragment._lambda$onViewCreated$8 produces for that list. All callers share one
 * instance.
 */
package com.brivivel.android.app.fragments.settings;

import java.util.List;

final class BadgePanelListMapper implements rx.c.e_2 {

    private static final BadgePanelListMapper INSTANCE = new BadgePanelListMapper();

    private BadgePanelListMapper() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return BadgePanelFragment._lambda$onViewCreated$8((List) o);
    }
}
