package com.brivivel.android.app.fragments;

/**
 * Forwards the Boolean result of the request-a-demo flow to the fragment; a null value fails when
 * unboxed only if the target unboxes it.
 */
final /* synthetic */ class PoweredByBooleanAction implements rx.c.b_2 {
    private final PoweredByBrivivelFragment fragment;

    private PoweredByBooleanAction(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        this.fragment = poweredByBrivivelFragment;
    }

    public static rx.c.b_2 create(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        return new PoweredByBooleanAction(poweredByBrivivelFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onRequestADemoClick$3((Boolean) obj);
    }
}
