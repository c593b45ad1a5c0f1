/*
 * Wraps a BriefcaseHelper so that each call casts its argument to a String event id and returns
 * the helper's lookupEventBriefcase result for it.
 */
package com.brivivel.android.app.persistance;

final class BriefcaseLookupFunc implements rx.c.e_2 {

    private final BriefcaseHelper helper;

    private BriefcaseLookupFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.c.e_2 create(BriefcaseHelper helper) {
        return new BriefcaseLookupFunc(helper);
    }

    @Override
    public Object call(Object eventId) {
        return helper.lookupEventBriefcase((String) eventId);
    }
}
