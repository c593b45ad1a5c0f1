/*
 * Callback that casts each received value to Boolean and passes it to the onDemoRequested method
 * of the fragment captured by create.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PoweredByBooleanAction implements rx.functions.Action1 {
    private final PoweredByBrivivelFragment fragment;

    private PoweredByBooleanAction(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        this.fragment = poweredByBrivivelFragment;
    }

    public static rx.functions.Action1 create(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        return new PoweredByBooleanAction(poweredByBrivivelFragment);
    }

    @Override
    public void call(Object obj) {
        // The Boolean stays boxed, so a null value reaches onDemoRequested as null instead of
        // failing here.
        this.fragment.onDemoRequested((Boolean) obj);
    }
}
