/*
 * RxJava Func1 that holds one BriefcaseHelper. For each input, cast to a raw List, it returns
 * NotificationCenterFragment.syncBriefcase called with that helper and the list, so every mapped
 * list goes through the same helper.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.List;

final /* synthetic */ class ResumeListFunction implements rx.functions.Func1 {
    private final BriefcaseHelper helper;
    
    private ResumeListFunction(final BriefcaseHelper helper) {
        this.helper = helper;
    }
    
    public static rx.functions.Func1 create(final BriefcaseHelper briefcaseHelper) {
        return new ResumeListFunction(briefcaseHelper);
    }
    
    @Override
    public Object call(final Object o) {
        return NotificationCenterFragment.syncBriefcase(this.helper, (List) o);
    }
}
