/*
 * Wraps one exhibitor as an RxJava Func0 whose call asks ExhibitorsAdapter.getLogoUrl for the logo
 * URL. The lookup runs each time call runs, not when the wrapper is created.
 */
package com.brivivel.android.app.adapters.guide;

import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.functions.Func0;

/**
 * Func0 is used raw, so callers receive the URL typed as Object and must cast it.
 */
final class ExhibitorCallable implements Func0 {

    private final Exhibitor exhibitor;

    private ExhibitorCallable(Exhibitor exhibitor) {
        this.exhibitor = exhibitor;
    }

    public static Func0 create(Exhibitor exhibitor) {
        return new ExhibitorCallable(exhibitor);
    }

    @Override
    public Object call() {
        return ExhibitorsAdapter.getLogoUrl(exhibitor);
    }
}
