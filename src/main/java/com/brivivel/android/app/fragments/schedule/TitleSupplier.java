/*
 * Wraps a SchedulePagerFragment as a Func0 whose call runs buildTitle, so the title is only built
 * when the function is invoked.
 */
package com.brivivel.android.app.fragments.schedule;

final class TitleSupplier implements rx.functions.Func0 {
    private final SchedulePagerFragment fragment;

    private TitleSupplier(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func0 of(SchedulePagerFragment fragment) {
        return new TitleSupplier(fragment);
    }

    @Override
    public Object call() {
        return fragment.buildTitle();
    }
}
