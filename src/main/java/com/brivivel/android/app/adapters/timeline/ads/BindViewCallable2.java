/*
 * Defers AdsViewHolder.getTargetSubsubtitle behind an RxJava Func0, so the value is read from the
 * holder each time call() runs rather than when the wrapper is built.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import rx.functions.Func0;

final class BindViewCallable2 implements Func0 {
    private final AdsViewHolder holder;

    private BindViewCallable2(AdsViewHolder holder) {
        this.holder = holder;
    }

    public static Func0 create(AdsViewHolder holder) {
        return new BindViewCallable2(holder);
    }

    @Override
    public Object call() {
        return holder.getTargetSubsubtitle();
    }
}
