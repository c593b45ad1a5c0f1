/*
 * Adapts an RxJava Action1 so that each emitted item, cast to BaseAppFragment, is passed to the
 * captured fragment's startModal.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

final class BaseAppFragmentConsumer implements rx.functions.Action1 {

    private final BaseDetailsFragment fragment;

    private BaseAppFragmentConsumer(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BaseDetailsFragment fragment) {
        return new BaseAppFragmentConsumer(fragment);
    }

    @Override
    public void call(Object fragment) {
        // The parameter shadows the field, so this.fragment is needed to reach the captured
        // fragment rather than the emitted one.
        this.fragment.startModal((BaseAppFragment) fragment);
    }
}
