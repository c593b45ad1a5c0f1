/*
 * Stateless function that casts each argument to a Briefcase and returns
 * BriefcaseHelper.requestCredentials for it; getInstance always returns the same instance.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

final class BriefcaseSyncFunc implements rx.c.e_2 {

    private static final BriefcaseSyncFunc INSTANCE = new BriefcaseSyncFunc();

    private BriefcaseSyncFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object briefcase) {
        return BriefcaseHelper.requestCredentials((Briefcase) briefcase);
    }
}
