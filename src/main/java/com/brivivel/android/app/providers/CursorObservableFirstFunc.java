/*
 * Implements ItemStreamer.CursorObservableFunc by casting its argument to String and passing it to
 * the captured facade's _lambda$new$1.
 */
package com.brivivel.android.app.providers;

final class CursorObservableFirstFunc implements ItemStreamer.CursorObservableFunc {
    private final ReactiveDataFacade facade;

    private CursorObservableFirstFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static ItemStreamer.CursorObservableFunc create(ReactiveDataFacade facade) {
        return new CursorObservableFirstFunc(facade);
    }

    @Override
    public Object call(Object s) {
        // The cast throws ClassCastException if anything other than a String or null is passed in.
        return facade._lambda$new$1((String) s);
    }
}
