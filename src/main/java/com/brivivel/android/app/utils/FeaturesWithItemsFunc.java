/*
 * Turns each List in an RxJava stream into the result of Utils.peopleFeatureOf, using an Android
 * Context captured at creation; that Context stays referenced while the function is held.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import java.util.List;

import rx.functions.Func1;

final class FeaturesWithItemsFunc implements Func1 {
    private final Context context;


    private FeaturesWithItemsFunc(Context context) {
        this.context = context;
    }

    public static Func1 create(Context context) {
        return new FeaturesWithItemsFunc(context);
    }

    @Override
    public Object call(Object list) {
        return Utils.peopleFeatureOf(this.context, (List) list);
    }
}
