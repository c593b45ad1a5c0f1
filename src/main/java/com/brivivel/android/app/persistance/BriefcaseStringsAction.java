/*
 * Binds one Briefcase at creation. Each call casts its argument to a String array and passes the
 * briefcase and that array to BriefcaseHelper.logCredentialsUpdate, with no result.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

final class BriefcaseStringsAction implements rx.c.b_2 {

    private final Briefcase briefcase;

    private BriefcaseStringsAction(Briefcase briefcase) {
        this.briefcase = briefcase;
    }

    public static rx.c.b_2 create(Briefcase briefcase) {
        return new BriefcaseStringsAction(briefcase);
    }

    @Override
    public void call(Object stringsIds) {
        BriefcaseHelper.logCredentialsUpdate(briefcase, (String[]) stringsIds);
    }
}
