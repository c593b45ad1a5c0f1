/*
 * Callback that passes each received Badge to the fillEmptyFields method of the
 * PoweredByBrivivelFragment captured at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Badge;

final /* synthetic */ class PoweredByBadgeAction implements rx.functions.Action1 {
    private final PoweredByBrivivelFragment fragment;

    private PoweredByBadgeAction(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        this.fragment = poweredByBrivivelFragment;
    }

    public static rx.functions.Action1 create(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        return new PoweredByBadgeAction(poweredByBrivivelFragment);
    }

    @Override
    public void call(Object obj) {
        // The cast requires a Badge, so other types throw ClassCastException before
        // fillEmptyFields runs.
        this.fragment.fillEmptyFields((Badge) obj);
    }
}
