package com.brivivel.android.app.persistance;

/**
 * Casts each emitted value to String and fetches the briefcases synced since that revision.
 */
final class SyncAllLookupFunc implements rx.functions.Func1 {

    private final BriefcaseHelper helper;

    private SyncAllLookupFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Func1 create(BriefcaseHelper helper) {
        return new SyncAllLookupFunc(helper);
    }

    @Override
    public Object call(Object ss) {
        return helper.syncAllFromRev((String) ss);
    }
}
