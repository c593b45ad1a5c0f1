/*
 * Function that holds a ReactiveDataFacade and maps each input, cast to Long, through
 * LeftMenuFragment._lambda$onResume$65 with that facade as the first argument. The facade stays
 * the same across calls.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final /* synthetic */ class ResumeCountFunction implements rx.c.e_2 {
    private final ReactiveDataFacade facade;
    
    private ResumeCountFunction(final ReactiveDataFacade facade) {
        this.facade = facade;
    }
    
    public static rx.c.e_2 create(final ReactiveDataFacade reactiveDataFacade) {
        return new ResumeCountFunction(reactiveDataFacade);
    }
    
    @Override
    public Object call(final Object o) {
        return LeftMenuFragment._lambda$onResume$65(this.facade, (Long) o);
    }
}
