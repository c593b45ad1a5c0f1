package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

/**
 * Bound to one provider; each emitted value is cast to String before reading the saved dates
 * stored under that key.
 */
final class SavedDatesUpdatesFunc implements Func1 {
    private final TimeLineCustomItemsProvider provider;

    private SavedDatesUpdatesFunc(TimeLineCustomItemsProvider provider) {
        this.provider = provider;
    }

    public static Func1 create(TimeLineCustomItemsProvider provider) {
        return new SavedDatesUpdatesFunc(provider);
    }

    @Override
    public Object call(Object value) {
        return provider.readSavedDates((String) value);
    }
}
