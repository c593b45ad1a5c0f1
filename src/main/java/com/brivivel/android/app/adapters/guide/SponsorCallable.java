/*
 * Wraps one sponsor as a raw RxJava Func0 whose call fetches SponsorsAdapter.getLogoUrl at call
 * time; callers receive the URL as Object.
 */
package com.brivivel.android.app.adapters.guide;

import com.brivivel.android.app.model.features.items.Sponsor;

import rx.functions.Func0;

final class SponsorCallable implements Func0 {

    private final Sponsor sponsor;

    private SponsorCallable(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    public static Func0 create(Sponsor sponsor) {
        return new SponsorCallable(sponsor);
    }

    @Override
    public Object call() {
        return SponsorsAdapter.getLogoUrl(sponsor);
    }
}
