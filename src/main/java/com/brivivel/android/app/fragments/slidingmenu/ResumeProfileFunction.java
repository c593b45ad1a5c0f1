/*
 * Func1 that keeps one BriefcaseHelper and maps each input, cast to Profile, to the value of
 * NotificationCenterFragment.briefcaseSyncTicks for that helper and profile. The mapping adds
 * nothing beyond the cast and the call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;

final /* synthetic */ class ResumeProfileFunction implements rx.functions.Func1 {
    private final BriefcaseHelper helper;
    
    private ResumeProfileFunction(final BriefcaseHelper helper) {
        this.helper = helper;
    }
    
    public static rx.functions.Func1 create(final BriefcaseHelper briefcaseHelper) {
        return new ResumeProfileFunction(briefcaseHelper);
    }
    
    @Override
    public Object call(final Object o) {
        return NotificationCenterFragment.briefcaseSyncTicks(this.helper, (Profile) o);
    }
}
