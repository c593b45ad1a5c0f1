/*
 * Stateless RxJava Func1 that casts each value to ContentHideBriefcase and returns
 * TimeLineAgregator._lambda$null$8 for it, the same shape AdsHideBriefcaseFunc23 uses for its
 * briefcase type.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;

import rx.functions.Func1;

final class ContentHideBriefcaseFunc8 implements Func1 {
    private static final ContentHideBriefcaseFunc8 INSTANCE = new ContentHideBriefcaseFunc8();

    private ContentHideBriefcaseFunc8() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object briefcase) {
        return TimeLineAgregator._lambda$null$8((ContentHideBriefcase) briefcase);
    }
}
