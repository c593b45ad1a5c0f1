/*
 * Wraps a BriefcaseHelper. Each call casts its argument to a List and passes it to the helper's
 * syncBriefcasesByIds; the action has no result.
 */
package com.brivivel.android.app.persistance;

import java.util.List;

final class SyncListAction implements rx.c.b_2 {

    private final BriefcaseHelper helper;

    private SyncListAction(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.c.b_2 create(BriefcaseHelper helper) {
        return new SyncListAction(helper);
    }

    @Override
    public void call(Object toSync) {
        helper.syncBriefcasesByIds((List) toSync);
    }
}
