package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Badge;

/**
 * Forwards each emitted Badge to the fragment instance for display.
 */
final /* synthetic */ class PoweredByBadgeAction implements rx.c.b_2 {
    private final PoweredByBrivivelFragment fragment;

    private PoweredByBadgeAction(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        this.fragment = poweredByBrivivelFragment;
    }

    public static rx.c.b_2 create(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        return new PoweredByBadgeAction(poweredByBrivivelFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onViewCreated$1((Badge) obj);
    }
}
