/*
 * Orders Briefcase objects by handing each comparison to BriefcaseHelper.compareBriefcases,
 * through one shared stateless instance returned by getInstance.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.Comparator;

final class BriefcaseComparator implements Comparator<Briefcase> {

    private static final BriefcaseComparator INSTANCE = new BriefcaseComparator();

    private BriefcaseComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Briefcase a, Briefcase b) {
        return BriefcaseHelper.compareBriefcases(a, b);
    }
}
