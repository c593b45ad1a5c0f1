package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;

/**
 * Zero-argument action that runs the fragment's fourth save-state callback against the bundle
 * captured at creation time.
 */
final class BadgePanelSaveStateAction implements rx.c.a_2 {

    private final BadgePanelFragment fragment;
    private final Bundle bundle;

    private BadgePanelSaveStateAction(BadgePanelFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static rx.c.a_2 create(BadgePanelFragment fragment, Bundle bundle) {
        return new BadgePanelSaveStateAction(fragment, bundle);
    }

    @Override
    public void a() {
        // The bundle is the one passed to create, so the callback writes into that exact instance,
        // not a later one.
        fragment._lambda$onSaveInstanceState$4(bundle);
    }
}
