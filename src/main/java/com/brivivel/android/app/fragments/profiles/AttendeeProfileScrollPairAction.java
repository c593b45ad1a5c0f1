/*
 * Bundles a fragment, a Scrollable from the observablescrollview library and an
 * AttendeeVCardController. On each received Pair it calls fragment.setupFab with the scroll view,
 * the controller and the Pair, in that order.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

final class AttendeeProfileScrollPairAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;
    private final com.github.ksoichiro.android.observablescrollview.Scrollable scrollView;
    /**
     * The same controller instance is reused on every call, so any state it keeps, such as its
     * pending image target, is shared across them.
     */
    private final AttendeeVCardController vCardController;

    private AttendeeProfileScrollPairAction(AttendeeProfileFragment fragment,
                                            com.github.ksoichiro.android.observablescrollview.Scrollable scrollView,
                                            AttendeeVCardController vCardController) {
        this.fragment = fragment;
        this.scrollView = scrollView;
        this.vCardController = vCardController;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment,
                                  com.github.ksoichiro.android.observablescrollview.Scrollable scrollView,
                                              AttendeeVCardController vCardController) {
        return new AttendeeProfileScrollPairAction(fragment, scrollView, vCardController);
    }

    @Override
    public void call(Object pair) {
        fragment.setupFab(scrollView, vCardController, (Pair) pair);
    }
}
