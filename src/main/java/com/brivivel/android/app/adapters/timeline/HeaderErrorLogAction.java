/*
 * Action1 that hands each received Throwable to the static
 * TimeLineHeaderViewHolder.logHeaderError.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Action1;

final class HeaderErrorLogAction implements Action1 {

    /**
     * Holds no state, so create hands out this one instance.
     */
    private static final HeaderErrorLogAction INSTANCE = new HeaderErrorLogAction();

    private HeaderErrorLogAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        TimeLineHeaderViewHolder.logHeaderError((Throwable) o);
    }
}
