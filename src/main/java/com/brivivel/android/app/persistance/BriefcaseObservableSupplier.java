/*
 * Holds a BriefcaseHelper and calls its loadBriefcasesObservable on each no-argument call, so the
 * load runs when called rather than at construction.
 */
package com.brivivel.android.app.persistance;

final class BriefcaseObservableSupplier implements rx.functions.Func0 {

    private final BriefcaseHelper helper;

    private BriefcaseObservableSupplier(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Func0 create(BriefcaseHelper helper) {
        return new BriefcaseObservableSupplier(helper);
    }

    @Override public Object call() {
        return helper.loadBriefcasesObservable();
    }
}
