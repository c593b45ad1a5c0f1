package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;

/**
 * Zero-argument action that runs the fragment's saveLastName callback against the bundle
 * captured at creation time.
 */
final class BadgePanelSaveStateAction implements rx.functions.Action0 {

    private final BadgePanelFragment fragment;
    private final Bundle bundle;

    private BadgePanelSaveStateAction(BadgePanelFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static rx.functions.Action0 create(BadgePanelFragment fragment, Bundle bundle) {
        return new BadgePanelSaveStateAction(fragment, bundle);
    }

    @Override
    public void call() {
        // The bundle is the one passed to create, so the callback writes into that exact instance,
        // not a later one.
        fragment.saveLastName(bundle);
    }
}
