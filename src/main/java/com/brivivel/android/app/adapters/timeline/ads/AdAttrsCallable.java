/*
 * Wraps an Advertisement.AdAttrs in an RxJava Func0 so AdsViewHolder.getCropUrl runs for those
 * attributes only when call() is invoked, not when the wrapper is created.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.functions.Func0;

final class AdAttrsCallable implements Func0 {
    private final Advertisement.AdAttrs attrs;

    private AdAttrsCallable(Advertisement.AdAttrs adAttrs) {
        this.attrs = adAttrs;
    }

    public static Func0 create(Advertisement.AdAttrs adAttrs) {
        return new AdAttrsCallable(adAttrs);
    }

    @Override
    public Object call() {
        return AdsViewHolder.getCropUrl(attrs);
    }
}
