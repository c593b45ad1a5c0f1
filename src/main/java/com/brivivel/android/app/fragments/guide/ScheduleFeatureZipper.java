/*
 * Stateless Func2, kept as one shared instance, that combines two emitted values into an
 * android.util.Pair of ScheduleFeature and List.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.List;

final class ScheduleFeatureZipper implements rx.functions.Func2 {

    private static final ScheduleFeatureZipper instance = new ScheduleFeatureZipper();

    private ScheduleFeatureZipper() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg1, Object arg2) {
        // Both arguments are cast before pairing, so a mismatched first or second value fails with
        // ClassCastException.
        return Pair.create((ScheduleFeature) arg1, (List) arg2);
    }
}
