package com.brivivel.android.app.persistance;

import java.util.List;

/**
 * Function that passes each emitted List to the helper's applySync and returns its result.
 */
final class HelperSyncFunc implements rx.functions.Func1 {

    private final BriefcaseHelper helper;

    private HelperSyncFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Func1 create(BriefcaseHelper helper) {
        return new HelperSyncFunc(helper);
    }

    @Override
    public Object call(Object briefcaseList) {
        return helper.applySync((List) briefcaseList);
    }
}
