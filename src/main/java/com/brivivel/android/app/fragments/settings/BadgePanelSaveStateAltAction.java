package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;

/**
 * Zero-argument action that runs the fragment's savePosition callback against the bundle
 * captured at creation time.
 */
final class BadgePanelSaveStateAltAction implements rx.functions.Action0 {

    private final BadgePanelFragment fragment;
    private final Bundle bundle;

    private BadgePanelSaveStateAltAction(BadgePanelFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static rx.functions.Action0 create(BadgePanelFragment fragment, Bundle bundle) {
        return new BadgePanelSaveStateAltAction(fragment, bundle);
    }

    @Override
    public void call() {
        // Each of the three bundle actions holds its own bundle reference; they share nothing with
        // one another.
        fragment.savePosition(bundle);
    }
}
