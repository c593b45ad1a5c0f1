/*
 * Single shared instance with no fields that passes each rx.Notification to
 * HoustonProvider.isRefreshing and returns its result.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class RefreshFunc implements Func1<rx.Notification, Object> {
    private static final RefreshFunc INSTANCE = new RefreshFunc();

    private RefreshFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(rx.Notification listObservableFunc) { return HoustonProvider.isRefreshing(listObservableFunc); }
}
