/*
 * Func1 carrying a ReactiveDataFacade that turns each input, cast to Long, into
 * NotificationCenterFragment.updateOnTick applied to the facade and that value. A non-null input
 * that is not a Long fails the cast with ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final /* synthetic */ class ResumeTimerFunction implements rx.functions.Func1 {
    private final ReactiveDataFacade facade;
    
    private ResumeTimerFunction(final ReactiveDataFacade facade) {
        this.facade = facade;
    }
    
    public static rx.functions.Func1 create(final ReactiveDataFacade reactiveDataFacade) {
        return new ResumeTimerFunction(reactiveDataFacade);
    }
    
    @Override
    public Object call(final Object o) {
        return NotificationCenterFragment.updateOnTick(this.facade, (Long) o);
    }
}
