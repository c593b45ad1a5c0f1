/*
 * Implements ItemStreamer.CursorObservableFunc by casting its argument to String and passing it to
 * the captured facade's _lambda$new$6.
 */
package com.brivivel.android.app.providers;

final class CursorObservableSecondFunc implements ItemStreamer.CursorObservableFunc {
    private final ReactiveDataFacade facade;

    private CursorObservableSecondFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static ItemStreamer.CursorObservableFunc create(ReactiveDataFacade facade) {
        return new CursorObservableSecondFunc(facade);
    }

    @Override
    public Object call(Object s) {
        // A non-String argument fails right here with ClassCastException, before the facade is
        // reached.
        return facade._lambda$new$6((String) s);
    }
}
