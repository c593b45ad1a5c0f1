/*
 * Forwards dismiss events to the BadgePanelFragment given to create.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.DialogInterface;

/**
 * Dialog dismiss listener of BadgePanelFragment
 */
final class BadgeDismissListener implements DialogInterface.OnDismissListener {
    private final BadgePanelFragment fragment;

    private BadgeDismissListener(BadgePanelFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnDismissListener create(BadgePanelFragment fragment) {
        return new BadgeDismissListener(fragment);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal of a dialog this listener is set on, and passes the dismissed
        // dialog to closeFragmentOnDismiss.
        fragment.closeFragmentOnDismiss(dialog);
    }
}
