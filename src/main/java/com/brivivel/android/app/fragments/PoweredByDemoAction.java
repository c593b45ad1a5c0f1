package com.brivivel.android.app.fragments;

/**
 * Forwards the emitted rx.d_2 to the fragment's request-a-demo handler.
 */
final /* synthetic */ class PoweredByDemoAction implements rx.c.b_2 {
    private final PoweredByBrivivelFragment fragment;

    private PoweredByDemoAction(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        this.fragment = poweredByBrivivelFragment;
    }

    public static rx.c.b_2 create(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        return new PoweredByDemoAction(poweredByBrivivelFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onRequestADemoClick$2((rx.d_2) obj);
    }
}
