/*
 * For each profile id passed to call, casts it to String and returns the captured facade's
 * _lambda$loadAllAttendee$17 result. A non-String argument raises ClassCastException.
 */
package com.brivivel.android.app.providers;

final class LoadAllAttendeeFunc2 implements rx.c.e_2 {

    private final ReactiveDataFacade facade;

    private LoadAllAttendeeFunc2(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static rx.c.e_2 create(ReactiveDataFacade facade) {
        return new LoadAllAttendeeFunc2(facade);
    }

    @Override
    public Object call(Object profileId) {
        return facade._lambda$loadAllAttendee$17((String) profileId);
    }
}
