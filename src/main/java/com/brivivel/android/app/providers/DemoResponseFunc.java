/*
 * Passes each Retrofit Response to HoustonProvider.isDemoAccepted and returns its result; one
 * shared instance serves every caller because there is no state.
 */
package com.brivivel.android.app.providers;

import retrofit.client.Response;
import rx.functions.Func1;

final class DemoResponseFunc implements Func1<Response, Object> {
    private static final DemoResponseFunc INSTANCE = new DemoResponseFunc();

    private DemoResponseFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Response response) {
        return HoustonProvider.isDemoAccepted(response);
    }
}
