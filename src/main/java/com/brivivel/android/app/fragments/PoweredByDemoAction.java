/*
 * Callback that casts each received object to rx.Notification and passes it to the showContent
 * method of the PoweredByBrivivelFragment captured by create.
 */
package com.brivivel.android.app.fragments;

/**
 * Forwards the emitted rx.Notification to the fragment's request-a-demo handler.
 */
final /* synthetic */ class PoweredByDemoAction implements rx.functions.Action1 {
    private final PoweredByBrivivelFragment fragment;

    private PoweredByDemoAction(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        this.fragment = poweredByBrivivelFragment;
    }

    public static rx.functions.Action1 create(PoweredByBrivivelFragment poweredByBrivivelFragment) {
        return new PoweredByDemoAction(poweredByBrivivelFragment);
    }

    @Override
    public void call(Object obj) {
        // The whole Notification is handed on, not just its value, so showContent can tell next
        // values, errors and completion apart.
        this.fragment.showContent((rx.Notification) obj);
    }
}
