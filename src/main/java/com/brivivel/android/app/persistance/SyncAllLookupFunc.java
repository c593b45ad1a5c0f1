package com.brivivel.android.app.persistance;

/**
 * Function that casts each emitted value to String and syncs that event's briefcase.
 */
final class SyncAllLookupFunc implements rx.c.e_2 {

    private final BriefcaseHelper helper;

    private SyncAllLookupFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.c.e_2 create(BriefcaseHelper helper) {
        return new SyncAllLookupFunc(helper);
    }

    @Override
    public Object call(Object ss) {
        return helper.syncEventBriefcase((String) ss);
    }
}
