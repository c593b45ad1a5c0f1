package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;

/**
 * Zero-argument action that runs the fragment's saveCompany callback against the bundle
 * captured when it was created.
 */
final class BadgePanelRestoreStateAction implements rx.functions.Action0 {

    private final BadgePanelFragment fragment;
    private final Bundle bundle;

    private BadgePanelRestoreStateAction(BadgePanelFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static rx.functions.Action0 create(BadgePanelFragment fragment, Bundle bundle) {
        return new BadgePanelRestoreStateAction(fragment, bundle);
    }

    @Override
    public void call() {
        // Despite the class name, this calls the same save-state family of callbacks as its
        // siblings: saveCompany.
        fragment.saveCompany(bundle);
    }
}
