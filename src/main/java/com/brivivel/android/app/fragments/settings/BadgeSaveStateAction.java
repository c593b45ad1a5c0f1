/*
 * Captures a fragment and a Bundle so that a later no-argument call runs saveFirstName on that
 * fragment with that bundle.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;

//() -> onSaveInstanceState lambda with the bundle
final class BadgeSaveStateAction implements rx.functions.Action0 {
    private final BadgePanelFragment fragment;
    private final Bundle bundle;

    private BadgeSaveStateAction(BadgePanelFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static rx.functions.Action0 create(BadgePanelFragment fragment, Bundle bundle) {
        return new BadgeSaveStateAction(fragment, bundle);
    }

    @Override
    public void call() {
        // Writes into the bundle held since creation, not into one passed at call time.
        fragment.saveFirstName(bundle);
    }
}
