/*
 * Rx mapping function bound to one fragment and one provider ordinal that turns each SocialPerson
 * into the result of the fragment's connectProfile(providerOrdinal, person).
 */
package com.brivivel.android.app.fragments.settings;

import com.androidsocialnetworks.lib.SocialPerson;

import rx.functions.Func1;

final class SocialPersonMapFunc implements Func1<SocialPerson, Object> {
    /**
     * The same int is passed on every call, so one instance serves a single provider.
     */
    private final int providerOrdinal;
    private final SocialPanelFragment f;

    private SocialPersonMapFunc(SocialPanelFragment f, int providerOrdinal) {
        this.providerOrdinal = providerOrdinal;
        this.f = f;
    }

    public static Func1 create(SocialPanelFragment f, int providerOrdinal) {
        return new SocialPersonMapFunc(f, providerOrdinal);
    }

    @Override
    public Object call(SocialPerson person) {
        return f.connectProfile(providerOrdinal, person);
    }
}
